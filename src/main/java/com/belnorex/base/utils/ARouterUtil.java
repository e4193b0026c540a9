/*
 * Opens screens by router path; one method passes a VIP type, and the other logs the user out
 * first.
 */
package com.belnorex.base.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.model.LoginModel;

import app.AccountManager;

public class ARouterUtil {
    public static void goVipActivity(Context context, int vipType) {
        // The VIP type travels as an int extra under "router_param_vip_type".
        ARouter.getInstance().build("/login_vip/vip_foreign")
                .withInt("router_param_vip_type", vipType)
                .navigation(context);
    }

    /** Forgets the saved login, closes every screen and opens the login screen. */
    public static void backToLoginActivity(Context context) {
        // The empty model is saved first, so isLogin is already false when the login screen opens.
        // The open activities are finished before the new screen starts.
        AppUtil.saveLoginResponse(new LoginModel());
        AccountManager.clear();
        ARouter.getInstance().build("/login_vip/login").navigation(context);
    }
}
