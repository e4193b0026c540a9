/*
 * Declares the feedback screen's binding: the submit button, the two text inputs, the title bar
 * and one bindable EventHandler. ActivityFeedbackBindingImpl fills these views and wires the
 * handler to them.
 */
package com.belnorex.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.module_mine.activity.FeedbackActivity;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final EditText contactEt;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * When this is null, the Impl's listeners end up null, so the views lose their click listener
   * and text watchers.
   */
  @Bindable
  public FeedbackActivity.EventHandler feedback;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitTv, EditText contentEt, EditText contactEt, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitTv = submitTv;
    this.contentEt = contentEt;
    this.contactEt = contactEt;
    this.titleBar = titleBar;
  }

  /**
   * Implemented in ActivityFeedbackBindingImpl, which also marks the binding dirty so the
   * listeners are rebuilt on the next rebind.
   */
  public abstract void setFeedback(@Nullable FeedbackActivity.EventHandler feedback);
}
