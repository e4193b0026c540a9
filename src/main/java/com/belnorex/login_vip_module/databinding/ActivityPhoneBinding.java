/*
 * Declares the view handles of the phone login screen, such as the input fields, action texts,
 * icons and title bar, along with its bindable PhoneLoginPresenter. A subclass passes the views
 * into the constructor and implements setPresenter. Callers can reach only the views that are
 * stored in fields.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;

public abstract class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The presenter for this screen. As with the other bindings here, a subclass implements
   * setPresenter to record it.
   */
  @Bindable
  public PhoneLoginActivity.PhoneLoginPresenter mPresenter;

  /**
   * Views are assigned to fields by argument position, so a subclass must pass them in the
   * declared order.
   */
  public ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTv, EditText phoneEt, TextView getCodeTv, ImageView clearIv,
      ImageView eyeIv, TextView loginTv, LinearLayout rootLayout, TextView hintTv,
      CommonTitleBar titleBar, EditText codeEt, TextView sendTv, CheckBox termsCheckbox,
      TextView hintTv2, LinearLayout rootLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.phoneEt = phoneEt;
    this.getCodeTv = getCodeTv;
    this.clearIv = clearIv;
    this.eyeIv = eyeIv;
    this.loginTv = loginTv;
    this.hintTv = hintTv;
    this.titleBar = titleBar;
    this.codeEt = codeEt;
    this.sendTv = sendTv;
    this.rootLayout = rootLayout2;
  }

  public abstract void setPresenter(@Nullable PhoneLoginActivity.PhoneLoginPresenter presenter);
}
