/*
 * Builds string maps of request parameters: app and platform fields from the running app, and user
 * fields from AppUtil's saved login.
 */
package com.belnorex.base.network;

import com.belnorex.base.common.BaseApplication;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters that every request carries, and the logged-in user's fields.
 */
public class CommonParams {
    /**
     * Each call returns a new map, so a caller may add its own entries to it.
     */
    public static Map<String, String> commonParam() {
        Map<String, String> params = new HashMap<>();
        params.put("appId", BaseApplication.getInstance().getPackageName());
        params.put("version", AppUtil.getVersionName());
        params.put("platform", "android");
        return params;
    }

    /**
     * Requires a saved login. With nobody logged in, getUserVo() returns null and this throws
     * NullPointerException.
     */
    public static Map<String, String> userInfo() {
        LoginModel login = AppUtil.getLoginResponse();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(login.getUserVo().getUserId()));
        params.put("token", login.getUserTokenVo().getToken());
        return params;
    }
}
