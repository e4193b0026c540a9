/*
 * Phone login screen driven by LoginPresenter from the MVP base. One click handler checks the
 * fields and asks the presenter for a code or a login, and the presenter answers through the
 * LoginView callbacks here. On success the login is saved, the user goes to the VIP screen or the
 * main screen, and this screen closes.
 */
package com.belnorex.login_vip_module.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.ARouterUtil;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBinding;

import constant.UserType;
import login.LoginPresenter;
import login.LoginView;

/**
 * Phone login: get an SMS code, then log in with phone and code.
 */
public class PhoneLoginActivity extends BaseMvpActivity<ActivityPhoneBinding, LoginView, LoginPresenter> implements LoginView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void init() {
        binding.setPresenter(new PhoneLoginPresenter());
    }

    public class PhoneLoginPresenter {
        public void onClick(View view) {
            // Both fields are read on every click, even for buttons that do not use them.
            String phone = binding.phoneEt.getText().toString().trim();
            String code = binding.codeEt.getText().toString().trim();
            // Clear and eye work with an empty phone; every later button needs one.
            if (view == binding.clearIv) {
                binding.phoneEt.setText("");
            } else if (view == binding.eyeIv) {
                // Toggles the code field between masked and plain text based on its current mode.
                boolean hidden = binding.codeEt.getTransformationMethod() instanceof PasswordTransformationMethod;
                binding.codeEt.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
            } else if (TextUtil.isEmpty(phone)) {
                showToast(getString(R.string.input_phone));
            } else if (view == binding.getCodeTv) {
                presenter.getCode(phone);
            } else if (view == binding.loginTv) {
                if (TextUtil.isEmpty(code)) {
                    showToast(getString(R.string.input_code));
                } else {
                    presenter.phoneLogin(phone, code);
                }
            }
        }
    }

    @Override
    public void onCodeSent() {
        // The phone is read from the field again, so the message shows whatever the field holds
        // when the reply arrives.
        binding.sendTv.setText(getString(R.string.code_sent, binding.phoneEt.getText().toString().trim()));
    }

    @Override
    public void showLoading() {
        onViewStart();
    }

    @Override
    public void hideLoading() {
        onViewEnd();
    }

    @Override
    public void onLoginError() {
    }

    @Override
    public void onLoginSuccess(LoginModel loginModel) {
        AppUtil.saveLoginResponse(loginModel);
        // A non-zero VIP page state sends non-VIP users to the VIP screen with the guide type;
        // otherwise the main screen opens.
        if (AppUtil.config().getConfigVo().getVipPageState() != 0 && !AppUtil.isVip()) {
            ARouterUtil.goVipActivity(this, UserType.guide.getValue());
        } else {
            ARouter.getInstance().build("/app/main").navigation(this);
        }
        // This screen closes after either route.
        finish();
    }
}
