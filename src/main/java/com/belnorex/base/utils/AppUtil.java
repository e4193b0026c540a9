/*
 * The login is kept as a JSON string in the "app_util" preferences, and every getter reads and
 * parses it again, so a saved change is seen at once. The config and ad switches live in static
 * fields for the process's lifetime. Every preferences call needs BaseApplication.getInstance(),
 * which is set in the application's onCreate.
 */
package com.belnorex.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.belnorex.base.common.BaseApplication;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The saved login, the server config and ad switches loaded at start, and small system helpers.
 */
public class AppUtil {
    private static final String PREFS = "app_util";
    private static final String KEY_LOGIN = "login_response";

    /** Ad switches, loaded by the launcher before any screen reads them. */
    public static AdvertModel advertModel = new AdvertModel();
    /**
     * Starts as an empty ConfigResponse, so readers before setConfig get defaults (vipPageState 0,
     * an empty pay list) rather than null.
     */
    private static ConfigResponse config = new ConfigResponse();

    public static ConfigResponse config() {
        return config;
    }

    public static void setConfig(ConfigResponse configResponse) {
        // Replaces the whole config; passing null would make config() return null.
        config = configResponse;
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved login; an empty model when nobody is logged in. */
    public static LoginModel getLoginResponse() {
        // With no stored value, or when parsing yields null, the method returns a fresh empty
        // model rather than null.
        LoginModel model = GsonUtil.GsonToBean(prefs().getString(KEY_LOGIN, null), LoginModel.class);
        return model != null ? model : new LoginModel();
    }

    public static void saveLoginResponse(LoginModel loginModel) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next getLoginResponse sees the new model.
        prefs().edit().putString(KEY_LOGIN, GsonUtil.GsonToString(loginModel)).apply();
    }

    /** Keeps the saved token and replaces the user with the server's current view of it. */
    public static void saveUserVo(LoginModel.UserVoBean userVo) {
        // Read, modify, write: the token and the rest of the saved model are kept, and only the
        // user is replaced.
        LoginModel loginModel = getLoginResponse();
        loginModel.setUserVo(userVo);
        saveLoginResponse(loginModel);
    }

    public static boolean isLogin() {
        LoginModel loginModel = getLoginResponse();
        // Both parts are needed. The empty model that backToLoginActivity saves has both set to
        // null, so this returns false after a logout.
        return loginModel.getUserVo() != null && loginModel.getUserTokenVo() != null;
    }

    public static boolean isVip() {
        LoginModel.UserVoBean userVo = getLoginResponse().getUserVo();
        return userVo != null && userVo.isVip();
    }

    public static String getVipBtText() {
        // Users who are not VIP get the fixed text, and no expiry date is read.
        if (!isVip()) {
            return "开通会员";
        }
        // isVip has just shown that userVo is not null. The expiry time in milliseconds is
        // formatted as yyyy-MM-dd in the device's default time zone.
        long expire = getLoginResponse().getUserVo().getVipExpireTime();
        return "会员有效期至" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(expire));
    }

    public static String getVersionName() {
        Context context = BaseApplication.getInstance();
        try {
            // Returns "" if the package lookup throws NameNotFoundException.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void copyText(Context context, String text) {
        // The clip is labelled "text", and a toast confirms the copy.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastCommon.showMyToast(context, "已复制");
    }

    public static void shareTextToSystem(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the user pick the target app each time.
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
