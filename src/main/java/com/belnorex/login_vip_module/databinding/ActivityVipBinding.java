package com.belnorex.login_vip_module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the activity_vip layout, which binds no variables.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
