/*
 * Holds the translation result dialog's content, copy and title labels, plus a bindable
 * TranslateResult field. The subclass constructor fills the three labels, and the result field is
 * Bindable so changes to it can be reported through notifyPropertyChanged.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import translation.TranslateResult;

public abstract class DialogTranslateResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  public TranslateResult mResult;

  // the third view is passed by the generated subclass but not kept
  public DialogTranslateResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, TextView copyTv, TextView extraTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.copyTv = copyTv;
    this.titleTv = titleTv;
  }
}
