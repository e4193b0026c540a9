/*
 * Login entry screen: init binds the click presenter and fills the terms hint with two links, and
 * taps on the back and login rows go through LoginPresenter.
 */
package com.belnorex.login_vip_module.activity;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityLoginBinding;

/**
 * The login screen: once the terms are accepted, log in by phone or with a third-party account.
 */
@Route(path = "/login_vip/login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        binding.setPresenter(new LoginPresenter());
        // Tags 3 and 4 are the user agreement and privacy policy pages in ContentParse; its
        // pattern ignores the ext and colorType attributes.
        binding.hintTv.setText(ContentParse.getRichText(this,
                "我已阅读并同意[jump=3 ext=0 colorType=0]《用户协议》[/jump]和[jump=4 ext=0 colorType=0]《隐私政策》[/jump]",
                false, R.color.appColor));
        // Without a link movement method the clickable spans in the hint would not receive taps.
        binding.hintTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public class LoginPresenter {
        public void onClick(View view) {
            if (view == binding.backLy) {
                finish();
            } else if (view == binding.accountLy || view == binding.thirdPartyLy) {
                // Both login paths stay blocked until the terms box is ticked; back works
                // regardless.
                if (!binding.termsCb.isChecked()) {
                    showToast(getString(R.string.agree_terms_first));
                } else if (view == binding.accountLy) {
                    startActivity(new Intent(LoginActivity.this, PhoneLoginActivity.class));
                } else {
                    // The third-party login screen is reached by router path rather than by class.
                    ARouter.getInstance().build("/login_vip/login_foreign").navigation(LoginActivity.this);
                }
            }
        }
    }
}
