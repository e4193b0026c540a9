package com.welnofen.translationn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for the main screen: the tab list and the text translation entry.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final TextView inputTv;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainRv, TextView inputTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRv = mainRv;
    this.inputTv = inputTv;
  }
}
