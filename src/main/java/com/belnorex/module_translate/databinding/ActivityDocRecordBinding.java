/*
 * Holds the document record screen's list and title bar as final fields. The subclass constructor
 * sets them once, so callers read the views straight from the binding.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.base.widgets.CommonTitleBar;

public abstract class ActivityDocRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityDocRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordRv, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRv = recordRv;
    this.titleBar = titleBar;
  }
}
