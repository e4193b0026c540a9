/*
 * Holds non-null references to the voice translation screen's views and the handler variable,
 * whose setter subclasses implement. All views come in through the constructor and are final, so
 * they are fixed for the life of the binding.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.base.widgets.ScrollTextView;
import com.belnorex.module_translate.activity.RecordTranslateActivity;

/**
 * Binding base for the voice translation screen: the record panel with its two record buttons, the
 * result panel, and the click handler variable.
 */
public abstract class ActivityRecordTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final ImageView playIv;

  /**
   * This pair, targetLanguageText and sourceLanguageText, is separate from the srcLangTv and
   * dstLangTv labels further down.
   */
  @NonNull
  public final TextView targetLanguageText;

  @NonNull
  public final TextView srcLangTv;

  @NonNull
  public final TextView dstLangTv;

  /**
   * Typed as the base module's ScrollTextView rather than TextView, so callers can use that
   * widget's own methods without a cast.
   */
  @NonNull
  public final ScrollTextView resultText;

  @NonNull
  public final TextView originalText;

  @NonNull
  public final TextView sourceLanguageText;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final NestedScrollView resultLayout;

  @NonNull
  public final ImageView swapIv;

  @Bindable
  public RecordTranslateActivity.RecordClickHandler mHandler;

  /**
   * Fourteen views are assigned by position; five are TextView and five are ImageView, so a
   * swapped argument among those still compiles but wires the wrong view.
   */
  public ActivityRecordTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, LinearLayout recordLayout, ImageView copyIv,
      ImageView micIv, ImageView playIv, TextView targetLanguageText, TextView srcLangTv,
      TextView dstLangTv, ScrollTextView resultText, TextView originalText,
      TextView sourceLanguageText, CommonTitleBar titleBar, NestedScrollView resultLayout,
      ImageView swapIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.recordLayout = recordLayout;
    this.copyIv = copyIv;
    this.micIv = micIv;
    this.playIv = playIv;
    this.targetLanguageText = targetLanguageText;
    this.srcLangTv = srcLangTv;
    this.dstLangTv = dstLangTv;
    this.resultText = resultText;
    this.originalText = originalText;
    this.sourceLanguageText = sourceLanguageText;
    this.titleBar = titleBar;
    this.resultLayout = resultLayout;
    this.swapIv = swapIv;
  }

  /**
   * Takes a RecordTranslateActivity.RecordClickHandler; null is accepted, as marked.
   */
  public abstract void setHandler(@Nullable RecordTranslateActivity.RecordClickHandler handler);
}
