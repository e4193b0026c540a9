/*
 * Binds the login layout to a LoginPresenter. The constructor maps nine views, hands them to the
 * base class, clears the tags on the clickable views and schedules a first rebind. setPresenter
 * stores the presenter, sets flag 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it gives the back area, title, account and
 * third-party layouts one shared OnClickHandler that forwards to the presenter, or clears their
 * listeners when there is no presenter.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views take slots 5 to 8. The constructor reads slot 5 as loginBtn, slot 6 as the
    // first layout argument, slot 7 as termsCb and slot 8 as hintTv.
    sViewsWithIds.put(R.id.tip, 5);
    sViewsWithIds.put(R.id.linearLayout, 6);
    sViewsWithIds.put(R.id.termsCheckBox, 7);
    sViewsWithIds.put(R.id.terms, 8);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  // listeners
  public OnClickHandler mboundView1;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the root layout, 1 to 4 are the four clickable views, and 5 to 8 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.CheckBox) bindings[7]
      , (android.widget.TextView) bindings[5]
      );
    this.backLy.setTag(null);
    this.titleTv.setTag(null);
    this.accountLy.setTag(null);
    this.thirdPartyLy.setTag(null);
    // The root layout is kept in its own field because the base class stores no reference to it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 on its own passes the 0x3 mask, so invalidateAll re-applies the listeners even
        // when the presenter is unchanged.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BindingIds.presenter is accepted. Other ids return false.
    if (BindingIds.presenter == variableId) {
      setPresenter((LoginActivity.LoginPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable LoginActivity.LoginPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Flag 0x1 marks the presenter as dirty before the property change is announced and the
      // rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.presenter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // No local field is observed in this layout, so a field change never triggers a rebind.
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under the lock means a setPresenter call that races with this pass
      // leaves its bit for the next pass.
      mDirtyFlags = 0;
    }
    LoginActivity.LoginPresenter presenter = mPresenter;
    android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // mboundView1 is created once and then reused. Its setValue returns null for a null
            // presenter, which leaves the listener null.
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = (((mboundView1 == null) ? (mboundView1 = new OnClickHandler()) : mboundView1).setValue(presenter));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one handler, so the View passed to onClick is the only thing
            // that tells the clicks apart.
            this.backLy.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.titleTv.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.accountLy.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.thirdPartyLy.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
    }
  }
    // Listener Stub Implementations
    public static class OnClickHandler implements android.view.View.OnClickListener{
        public LoginActivity.LoginPresenter value;
        public OnClickHandler setValue(LoginActivity.LoginPresenter value) {
            this.value = value;
            // Null in, null out: a missing presenter means no listener, rather than a handler with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
