/*
 * Holds the recording dialog's views as final fields: an amplitude visualizer, a finish label and
 * a title label. The subclass constructor sets each of them once.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.visualizer.amplitude.AudioRecordView;

public abstract class DialogRecordBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters arrive in alphabetical order of the field names, not in the order the views appear
   * on screen.
   */
  public DialogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordView audioRecordView, TextView finishTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView = audioRecordView;
    this.finishTv = finishTv;
    this.titleTv = titleTv;
  }
}
