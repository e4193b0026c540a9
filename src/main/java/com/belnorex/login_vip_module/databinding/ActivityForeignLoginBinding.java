/*
 * Declares the view handles and the bindable GoogleLoginClickListener presenter for the foreign
 * login screen. The subclass supplies the views through the constructor and implements
 * setPresenter.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.activity.ForeignLoginActivity;

public abstract class ActivityForeignLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Assign this through setPresenter. A direct assignment skips the dirty flag and the rebind, so
   * the close icon keeps its old listener.
   */
  @Bindable
  public ForeignLoginActivity.GoogleLoginClickListener mPresenter;

  public ActivityForeignLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.titleTv = titleTv;
  }

  public abstract void setPresenter(@Nullable ForeignLoginActivity.GoogleLoginClickListener presenter);
}
