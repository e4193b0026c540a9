/*
 * Declares the view handles of the login screen and its bindable LoginPresenter. The subclass
 * supplies the views through the constructor and implements setPresenter.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * A click target wired to the presenter's onClick, along with titleTv, accountLy and
   * thirdPartyLy.
   */
  @NonNull
  public final LinearLayout backLy;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout accountLy;

  @NonNull
  public final LinearLayout thirdPartyLy;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CheckBox termsCb;

  @NonNull
  public final TextView loginBtn;

  /**
   * Receives clicks on the back area, the title, the account entry and the third-party entry once
   * bindings run. Set it through setPresenter so the change is flagged for rebinding.
   */
  @Bindable
  public LoginActivity.LoginPresenter mPresenter;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout backLy, TextView titleTv,
      LinearLayout accountLy, LinearLayout thirdPartyLy, TextView hintTv, CheckBox termsCb,
      TextView loginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLy = backLy;
    this.titleTv = titleTv;
    this.accountLy = accountLy;
    this.thirdPartyLy = thirdPartyLy;
    this.hintTv = hintTv;
    this.termsCb = termsCb;
    this.loginBtn = loginBtn;
  }

  public abstract void setPresenter(@Nullable LoginActivity.LoginPresenter presenter);
}
