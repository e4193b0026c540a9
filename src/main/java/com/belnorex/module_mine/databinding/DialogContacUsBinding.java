/*
 * Declares the contact-us dialog's binding: three TextView fields and one bindable EventHandler
 * that DialogContacUsBindingImpl attaches to the views as a click listener.
 */
package com.belnorex.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dialog.ContactUsDialog;

public abstract class DialogContacUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView wechatTv;

  /**
   * Setting this to null makes the Impl clear the click listeners on the bound views.
   */
  @Bindable
  public ContactUsDialog.EventHandler contactUs;

  public DialogContacUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailTv, TextView phoneTv, TextView wechatTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTv = emailTv;
    this.phoneTv = phoneTv;
    this.wechatTv = wechatTv;
  }

  /**
   * Implemented in DialogContacUsBindingImpl, which marks the binding dirty and requests a rebind.
   */
  public abstract void setContactUs(@Nullable ContactUsDialog.EventHandler contactUs);
}
