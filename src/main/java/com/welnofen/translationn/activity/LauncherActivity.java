/*
 * Runs three start steps one after another, each begun from the previous step's next(): fetching
 * the config, fetching the ad settings, then logging the saved user in again. StepObserver calls
 * next() from both onError and onComplete, so a failed config or ad request still moves on. The
 * login step ends by opening the main or login route and finishing this activity; of the BaseView
 * callbacks, only showErrMsg does anything, showing a toast.
 */
package com.welnofen.translationn.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.network.net.BaseException;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ToastCommon;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.welnofen.translationn.R;

import base.BaseView;

/**
 * The launcher: loads the server config and the ad switches, logs a saved user in again, then
 * opens the main screen, or the login screen when nobody is logged in.
 */
public class LauncherActivity extends FragmentActivity implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_launcher);
        // The config is stored only on success; on failure setConfig is not called, and the chain
        // still goes on to the ad step.
        NetWorkRequest.execute(NetWorkRequest.getConfig(), new StepObserver<ConfigResponse>() {
            @Override
            public void onNext(ConfigResponse configResponse) {
                AppUtil.setConfig(configResponse);
            }

            @Override
            public void next() {
                loadAd();
            }
        }, AndroidLifecycle.createLifecycleProvider(this));
    }

    private void loadAd() {
        NetWorkRequest.execute(NetWorkRequest.getAd(), new StepObserver<AdvertModel>() {
            @Override
            public void onNext(AdvertModel advertModel) {
                AppUtil.advertModel = advertModel;
            }

            @Override
            public void next() {
                autoLogin();
            }
        }, AndroidLifecycle.createLifecycleProvider(this));
    }

    private void autoLogin() {
        // No saved login: the login route opens at once and no request is made.
        if (!AppUtil.isLogin()) {
            open("/login_vip/login");
            return;
        }
        NetWorkRequest.execute(NetWorkRequest.autoLogin(), new BaseObserver<LoginModel>(this, false) {
            @Override
            public void onNext(LoginModel loginModel) {
                AppUtil.saveLoginResponse(loginModel);
                open("/app/main");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // An invalid login is sent to the login screen through InvalidTokenEvent; else the
                // saved user goes on.
                if (!(throwable instanceof BaseException && ((BaseException) throwable).isLogin())) {
                    open("/app/main");
                }
            }
        }, AndroidLifecycle.createLifecycleProvider(this));
    }

    /**
     * Finishing after navigation removes the launcher from the back stack, so Back does not return
     * to it.
     */
    private void open(String path) {
        ARouter.getInstance().build(path).navigation(this);
        finish();
    }

    /** One start step: goes on to the next step whether it worked or not. */
    private abstract class StepObserver<T> extends BaseObserver<T> {
        StepObserver() {
            super(LauncherActivity.this, false);
        }

        /**
         * Runs from whichever of onError and onComplete ends the request, after the base class's
         * handling in both.
         */
        public abstract void next();

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            next();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            next();
        }
    }

    @Override
    public void onViewStart() {
    }

    @Override
    public void onViewEnd() {
    }

    @Override
    public void showErrMsg(String msg) {
        ToastCommon.showMyToast(this, msg);
    }

    @Override
    public void showInavlidateTokenMsg(String msg) {
    }
}
