/*
 * Declares the view handles of the foreign VIP screen and its bindable ButtonClickListener
 * presenter. The subclass maps the inflated views into the constructor and implements
 * setPresenter, which stores the presenter and triggers a rebind.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.login_vip_module.activity.ForeignVipActivity;

public abstract class ActivityForeignVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView comboRv;

  @NonNull
  public final RelativeLayout payBar;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Read during binding to set the click listener on the title and back views. Assign it through
   * setPresenter so the change is flagged and rebound.
   */
  @Bindable
  public ForeignVipActivity.ButtonClickListener mPresenter;

  public ActivityForeignVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, ImageView backIv, RecyclerView comboRv, RelativeLayout payBar,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.backIv = backIv;
    this.comboRv = comboRv;
    this.payBar = payBar;
    this.rootLayout = rootLayout;
  }

  public abstract void setPresenter(@Nullable ForeignVipActivity.ButtonClickListener presenter);
}
