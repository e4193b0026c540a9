package com.belnorex.base.utils;

import android.content.Context;

import constant.UserType;

/**
 * Lets VIP users into VIP functions and sends others to the VIP screen.
 */
public class VipUtil {
    private static final VipUtil INSTANCE = new VipUtil();

    public static VipUtil getInstance() {
        return INSTANCE;
    }

    public void checkCanUseVipFunction(Context context, Runnable function) {
        if (AppUtil.isVip()) {
            function.run();
        } else {
            ARouterUtil.goVipActivity(context, UserType.unlock.getValue());
        }
    }
}
