/*
 * Holds the protocol page's title bar and web view in final fields set once by the constructor; a
 * subclass supplies both views from the mapped layout and implements the binding behaviour.
 */
package com.welnofen.translationn.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;

/**
 * Binding base for the protocol page: title bar and web view.
 */
public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final WebView webView;

  public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }
}
