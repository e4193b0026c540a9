/*
 * Binding for the phone login layout, which sends one presenter's onClick to the get-code, clear,
 * eye and login views. setPresenter stores the presenter and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. If either
 * bit was set, it gives all four views the same reusable click handler holding the current
 * presenter. The remaining views are found by id only so the activity can reach them.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;

public class ActivityPhoneBindingImpl extends ActivityPhoneBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views 5 to 12 are found by id; with the root at 0 and the click views at 1 to 4 that makes
    // 13 slots, the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 4 are the tagged views that take clicks: get code, clear, eye and login.
    sViewsWithIds.put(R.id.mTitle, 5);
    sViewsWithIds.put(R.id.mPhoneEt, 6);
    sViewsWithIds.put(R.id.mCodeEt, 7);
    sViewsWithIds.put(R.id.mAgreementTv, 8);
    sViewsWithIds.put(R.id.mHintTv, 9);
    sViewsWithIds.put(R.id.mSendTv, 10);
    sViewsWithIds.put(R.id.mTermsCb, 11);
    sViewsWithIds.put(R.id.mHint2Tv, 12);
  }
  // listeners
  public OnClickHandler mboundView1;

  public ActivityPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Root index 0 fills two of the constructor's slots.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[8]
      , (android.widget.EditText) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[9]
      , (com.belnorex.base.widgets.CommonTitleBar) bindings[5]
      , (android.widget.EditText) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.CheckBox) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.LinearLayout) bindings[0]
      );
    // Clearing the tags on the click views and root drops the layout markers mapBindings used to
    // find them.
    this.getCodeTv.setTag(null);
    this.clearIv.setTag(null);
    this.eyeIv.setTag(null);
    this.loginTv.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starts from the invalidate bit alone, replacing the all-ones initial value, then
        // schedules a pass.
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
    // Any other variable id is refused and reported as not set.
    if (BindingIds.presenter == variableId) {
      setPresenter((PhoneLoginActivity.PhoneLoginPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable PhoneLoginActivity.PhoneLoginPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // OR-ing keeps a pending invalidate bit, so one pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.presenter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock lets a change made during the pass mark a new
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneLoginActivity.PhoneLoginPresenter presenter = mPresenter;
    android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers both the presenter bit and the invalidate bit.
    if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter leaves the listener null, so the pass below removes the click
            // listeners from all four views.
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = (((mboundView1 == null) ? (mboundView1 = new OnClickHandler()) : mboundView1).setValue(presenter));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // All four views share one listener, so PhoneLoginPresenter.onClick tells them apart
            // by comparing the view.
            this.getCodeTv.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.clearIv.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.eyeIv.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.loginTv.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
    }
  }
    // Listener Stub Implementations
    public static class OnClickHandler implements android.view.View.OnClickListener{
        public PhoneLoginActivity.PhoneLoginPresenter value;
        /**
         * The handler is created once and reused; setValue swaps in the presenter and returns null
         * for a null one, so no handler is attached.
         */
        public OnClickHandler setValue(PhoneLoginActivity.PhoneLoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the presenter stored by the last binding pass.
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
