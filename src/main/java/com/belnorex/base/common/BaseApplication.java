package com.belnorex.base.common;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.utils.ARouterUtil;
import com.belnorex.base.utils.ToastCommon;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.AccountManager;
import bus.EventBusManager;
import event.InvalidTokenEvent;

/**
 * The app: sets up the router, keeps the open activities, and sends the user back to the login
 * screen when the server says the login is no longer valid.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new AccountManager());
        EventBusManager.getInstance().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidToken(InvalidTokenEvent event) {
        ToastCommon.showMyToast(this, event.getMsg());
        ARouterUtil.backToLoginActivity(this);
    }
}
