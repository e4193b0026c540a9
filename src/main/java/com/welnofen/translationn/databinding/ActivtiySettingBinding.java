/*
 * Holds the settings screen's thirteen clickable text views and its top layout, each set once in
 * the constructor from views a subclass maps, plus the bindable click field. The subclass gives
 * all thirteen text views one shared listener built from mClick; the top layout receives none.
 * Code that fills the screen only calls setClick and leaves the wiring to the next bind pass.
 */
package com.welnofen.translationn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welnofen.translationn.activity.SettingActivity;

/**
 * Binding base for the settings screen: the top bar, the go-VIP button and the rows, all sharing
 * one click handler.
 */
public abstract class ActivtiySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView rlPrivacyProtocol;

  @NonNull
  public final TextView rlChildPact;

  @NonNull
  public final TextView rlUserPact;

  @NonNull
  public final TextView rlUserInfoManifest;

  @NonNull
  public final TextView rlSdkManifest;

  @NonNull
  public final TextView rlHadCollectInfo;

  @NonNull
  public final TextView btGoVip;

  @NonNull
  public final TextView rlFdb;

  @NonNull
  public final TextView rlCts;

  @NonNull
  public final TextView rlCancelAccount;

  @NonNull
  public final TextView rlExit;

  @NonNull
  public final TextView rlAuthority;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The handler every clickable row forwards to; when it is null the next bind pass removes the
   * rows' listeners.
   */
  @Bindable
  public SettingActivity.SettingClickListener mClick;

  public ActivtiySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView rlPrivacyProtocol, TextView rlChildPact, TextView rlUserPact,
      TextView rlUserInfoManifest, TextView rlSdkManifest, TextView rlHadCollectInfo,
      TextView btGoVip, TextView rlFdb, TextView rlCts, TextView rlCancelAccount, TextView rlExit,
      TextView rlAuthority, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlPrivacyProtocol = rlPrivacyProtocol;
    this.rlChildPact = rlChildPact;
    this.rlUserPact = rlUserPact;
    this.rlUserInfoManifest = rlUserInfoManifest;
    this.rlSdkManifest = rlSdkManifest;
    this.rlHadCollectInfo = rlHadCollectInfo;
    this.btGoVip = btGoVip;
    this.rlFdb = rlFdb;
    this.rlCts = rlCts;
    this.rlCancelAccount = rlCancelAccount;
    this.rlExit = rlExit;
    this.rlAuthority = rlAuthority;
    this.topLayout = topLayout;
  }

  /**
   * The implementation stores the handler and schedules a rebind; the views get their listener
   * only when bindings execute, not during this call.
   */
  public abstract void setClick(@Nullable SettingActivity.SettingClickListener click);
}
