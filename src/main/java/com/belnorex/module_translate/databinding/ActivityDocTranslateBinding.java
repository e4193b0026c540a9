/*
 * Holds non-null references to the document translation screen's views, handed in through the
 * constructor, plus the click handler variable whose setter subclasses implement.
 * DocTranslateActivity sets the handler once in init and tells clicks apart by comparing the
 * clicked view with these fields by identity, for example backIv finishes the screen and startIv
 * starts translation, so each field must be the exact view that is clicked.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.module_translate.activity.DocTranslateActivity;

/**
 * Binding base for the document translation screen: language pair, document picker, start
 * button, record list and the click handler variable.
 */
public abstract class ActivityDocTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final ImageView docIv;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final TextView docTipTv;

  @NonNull
  public final TextView dstLgTv;

  @NonNull
  public final TextView srcLangTv;

  @NonNull
  public final TextView srcLgTv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ImageView startIv;

  @Bindable
  public DocTranslateActivity.DocClickHandler mClickHandler;

  /**
   * Views are assigned by position, so swapping two parameters of the same type, such as dstLgTv
   * and srcLangTv, still compiles but binds the wrong views.
   */
  public ActivityDocTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView selectIv, ImageView docIv, LinearLayout uploadLayout,
      RecyclerView recordRv, TextView docTipTv, TextView dstLgTv, TextView srcLangTv,
      TextView srcLgTv, CommonTitleBar titleBar, ImageView startIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.selectIv = selectIv;
    this.docIv = docIv;
    this.uploadLayout = uploadLayout;
    this.recordRv = recordRv;
    this.docTipTv = docTipTv;
    this.dstLgTv = dstLgTv;
    this.srcLangTv = srcLangTv;
    this.srcLgTv = srcLgTv;
    this.titleBar = titleBar;
    this.startIv = startIv;
  }

  /**
   * DocTranslateActivity.init passes a new DocClickHandler here.
   */
  public abstract void setClickHandler(@Nullable DocTranslateActivity.DocClickHandler clickHandler);
}
