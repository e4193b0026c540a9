/*
 * Holds the text input translate screen's sixteen views and its bindable click handler. The
 * subclass constructor fills them, and setHandler is left for the subclass to implement. Several
 * constructor parameter names differ from the fields they fill, so the assignments below are the
 * only record of which view goes to which field.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.belnorex.module_translate.activity.InputTranslateActivity;

public abstract class ActivityInputTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final NestedScrollView resultLayout;

  @NonNull
  public final ImageView swapIv;

  @NonNull
  public final TextView dstLangTv;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView originalText;

  @NonNull
  public final ScrollTextView resultText;

  @NonNull
  public final TextView srcLangTv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ImageView sourceIv;

  @NonNull
  public final Button translateButton;

  /**
   * The subclass reads this while binding to build its shared click listener. Bindable lets
   * notifyPropertyChanged report when it changes.
   */
  @Bindable
  public InputTranslateActivity.InputClickHandler mHandler;

  public ActivityInputTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView clearIv, ImageView micIv,
      LinearLayout beforeTranslateLayout, ImageView playIv, ImageView copyIv,
      NestedScrollView lateTranslateView, ImageView swapIv, TextView dstLangTv, EditText inputEt,
      TextView resultTv, ScrollTextView resultView, TextView srcLangTv, CommonTitleBar titleBar,
      ImageView sourceIv, Button translateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clearIv = clearIv;
    this.micIv = micIv;
    // The layout passed as beforeTranslateLayout is kept as inputLayout.
    this.inputLayout = beforeTranslateLayout;
    this.playIv = playIv;
    this.copyIv = copyIv;
    // The scroll view passed as lateTranslateView is kept as resultLayout.
    this.resultLayout = lateTranslateView;
    this.swapIv = swapIv;
    this.dstLangTv = dstLangTv;
    this.inputEdit = inputEt;
    // The resultTv parameter fills originalText and resultView fills resultText. A caller passing
    // views by position must follow this order, not the names.
    this.originalText = resultTv;
    this.resultText = resultView;
    this.srcLangTv = srcLangTv;
    this.titleBar = titleBar;
    this.sourceIv = sourceIv;
    this.translateButton = translateButton;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind so the click listeners
   * are rewired.
   */
  public abstract void setHandler(@Nullable InputTranslateActivity.InputClickHandler handler);
}
