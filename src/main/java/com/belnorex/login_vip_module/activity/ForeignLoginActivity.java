/*
 * Login screen that signs the user in with a Google account and passes the resulting ID token to
 * LoginPresenter. A click on the Google image goes through GoogleLoginClickListener to
 * startGoogleSignIn, which asks the Identity sign-in client for a PendingIntent and launches it
 * with request code 1. onActivityResult takes the credential for that code and calls
 * presenter.googleLogin. onLoginSuccess saves the model, routes to the VIP page or the main route,
 * and finishes this activity. The back key is intercepted, so two presses within two seconds exit
 * the app.
 */
package com.belnorex.login_vip_module.activity;

import login.LoginPresenter;
import login.LoginView;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.ARouterUtil;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityForeignLoginBinding;

import app.AccountManager;

import constant.UserType;

/**
 * 登录界面
 */
@Route(path = "/login_vip/login_foreign")
public class ForeignLoginActivity extends BaseMvpActivity<ActivityForeignLoginBinding, LoginView, LoginPresenter> implements LoginView {

    /**
     * Time in milliseconds of the last back press that showed the toast. Starting at 0 makes the
     * first press always show the toast, since the current time minus 0 is far above 2000.
     */
    public long lastBackPressTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_foreign_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    public final void handleExit() {
        // A press at t=10000 shows the toast and records 10000. A press at t=11500 gives 1500,
        // which is not above 2000, so the app exits. A press at t=12500 would give 2500 and only
        // show the toast again.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
            showToast(getString(R.string.click_more_time_to_exit));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            AccountManager.exitApp();
        }
    }

    public void startGoogleSignIn() {
        GetSignInIntentRequest request = GetSignInIntentRequest.builder()
                .setServerClientId("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build();

        // The sign-in intent arrives asynchronously; success launches it, and failure shows the
        // same toast as every other sign-in failure here.
        Task<PendingIntent> signInIntentTask = Identity.getSignInClient(this).getSignInIntent(request);
        signInIntentTask
                .addOnSuccessListener(pendingIntent -> launchSignIn(pendingIntent))
                .addOnFailureListener(e -> handleSignInError(e));
    }
    private void launchSignIn(PendingIntent pendingIntent) {
        // Launch the PendingIntent
        try {
            // Request code 1 must match the case in onActivityResult. The call passes no fill-in
            // intent, zero flag values and no options.
            startIntentSenderForResult(
                    pendingIntent.getIntentSender(),
                    1,
                    null,
                    0,
                    0,
                    0,
                    null
            );
        } catch (IntentSender.SendIntentException e) {
            showToast("Login Fail");
        }
    }
    private void handleSignInError(Exception e) {
        // 登录失败处理
        showToast("Login Fail");
    }

    @Override
    public void init() {
        super.init();
        // Sets the binding's presenter variable to the click handler, whose onClick starts sign-in
        // for the Google image view.
        binding.setPresenter(new GoogleLoginClickListener());
        // The text with bracketed markup is passed to ContentParse.getRichText with
        // R.color.appColor. The LinkMovementMethod set next is what lets clickable spans in the
        // returned text respond to taps.
        binding.titleTv.setText(ContentParse.getRichText(this,
                "By signing up or logging in\uff0c you accept our \n[jump=3 ext=0 colorType=0]Terms of Service[/jump] and [jump=4 ext=0 colorType=0]Privasy Policy[/jump]"
                , false, R.color.appColor));
        binding.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
        // 适配沉浸式状态栏
        Window window = getWindow();
        // A transparent status bar combined with LAYOUT_FULLSCREEN lets the content draw behind
        // the status bar; LIGHT_STATUS_BAR switches the status bar icons to a dark colour.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onViewEnd() {

    }

    @Override
    public void onViewStart() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void showInavlidateTokenMsg(String msg) {

    }


    @Override
    public void onLoginError() {
    }

    @Override
    public void onLoginSuccess(LoginModel loginModel) {
        AppUtil.saveLoginResponse(loginModel);

        // The VIP page opens only when vipPageState is nonzero and the user is not VIP; otherwise
        // the main route opens. In both cases finish() then closes the login screen.
        if (AppUtil.config().getConfigVo().getVipPageState() != 0 && !AppUtil.isVip()) {
            ARouterUtil.goVipActivity(ForeignLoginActivity.this, UserType.guide.getValue());
        } else {
            ARouter.getInstance().build("/app/main").navigation(this);
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled here; other codes go only to the super call above.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    try {
                        // A cancelled or failed sign-in does not return RESULT_OK and shows the
                        // toast in the else branch. getSignInCredentialFromIntent throws
                        // ApiException when the intent holds no valid credential.
                        SignInCredential googleCredential = Identity.getSignInClient(this).getSignInCredentialFromIntent(data);

                        // 获取用户的 Google 账号信息
                        String idToken = googleCredential.getGoogleIdToken();
                        presenter.googleLogin(idToken);
                    } catch (ApiException e) {
                        // 登录失败处理
                        showToast("Login Fail");
                    }
                } else {
                    // 登录失败处理
                    showToast("Login Fail");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key-down event is consumed by returning true, so the default back handling does
        // not close the activity; handleExit decides what happens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class GoogleLoginClickListener {
        public void onClick(View view) {
            int viewId = view.getId();
            // Only the view with id mGoogleLoginIv starts sign-in; clicks on any other id are
            // ignored.
            if (viewId == R.id.mGoogleLoginIv) {
                // 启动 Google Sign-In 登录流程
                startGoogleSignIn();
            }
        }
    }

}
