package com.belnorex.login_vip_module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the activity_pay_web layout, which binds no variables.
 */
public abstract class ActivityPayWebBinding extends ViewDataBinding {
  public ActivityPayWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
