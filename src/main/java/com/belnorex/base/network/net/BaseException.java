package com.belnorex.base.network.net;

/**
 * A failed answer of the server: its message, whether the login is invalid, and its code.
 */
public class BaseException extends Exception {
    private final boolean login;
    private final int code;

    public BaseException(String msg, boolean login, int code) {
        super(msg);
        this.login = login;
        this.code = code;
    }

    public String getMsg() {
        return getMessage();
    }

    public boolean isLogin() {
        return login;
    }

    public int getCode() {
        return code;
    }
}
