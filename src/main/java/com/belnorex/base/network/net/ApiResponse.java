package com.belnorex.base.network.net;

/**
 * The server's answer: status 1 is success; login true means the login is no longer valid.
 */
public class ApiResponse<T> {
    private int status;
    private boolean login;
    private T data;
    private ErrorBean error;

    public int getStatus() {
        return status;
    }

    public boolean isLogin() {
        return login;
    }

    public T getData() {
        return data;
    }

    public ErrorBean getError() {
        return error;
    }

    public static class ErrorBean {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
