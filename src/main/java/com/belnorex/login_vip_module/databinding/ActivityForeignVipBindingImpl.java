/*
 * Binds the foreign VIP layout to a ButtonClickListener presenter. The constructor maps five
 * views, passes them to the base class and schedules a first rebind. setPresenter stores the
 * presenter, sets flag 0x1 and requests a rebind under the clickListener id. executeBindings takes
 * and clears the flags under the lock. When either of the two bits is set, it gives the title text
 * and back icon the same OnClickHandler, which forwards each click to the presenter, or no
 * listener when there is no presenter.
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
import com.belnorex.login_vip_module.activity.ForeignVipActivity;

public class ActivityForeignVipBindingImpl extends ActivityForeignVipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views have an id only. The title id takes slot 3 and the plan list id takes slot 4;
    // the constructor reads slot 3 as payBar and slot 4 as comboRv.
    sViewsWithIds.put(R.id.mTitle, 3);
    sViewsWithIds.put(R.id.mComboRv, 4);
  }
  // listeners
  public OnClickHandler mboundView1;

  public ActivityForeignVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root layout, 1 is the back icon, 2 is the title text, and 3 and 4 come
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityForeignVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      );
    this.titleTv.setTag(null);
    this.backIv.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 on its own still matches the 0x3 mask. An invalidation therefore re-applies the
        // listeners with the current presenter.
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
    // The variable id here is BindingIds.clickListener. Passing BindingIds.presenter returns false and leaves the
    // presenter unset.
    if (BindingIds.clickListener == variableId) {
      setPresenter((ForeignVipActivity.ButtonClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ForeignVipActivity.ButtonClickListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The change notification uses BindingIds.clickListener, the same id that setVariable accepts.
    notifyPropertyChanged(BindingIds.clickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are taken and zeroed in one locked step, so bits set during this pass survive
      // for the next one.
      mDirtyFlags = 0;
    }
    ForeignVipActivity.ButtonClickListener presenter = mPresenter;
    android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A single OnClickHandler is kept in mboundView1 and shared by both views. With a null
            // presenter this step is skipped and both views lose their listeners.
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = (((mboundView1 == null) ? (mboundView1 = new OnClickHandler()) : mboundView1).setValue(presenter));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.titleTv.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.backIv.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
    }
  }
    // Listener Stub Implementations
    public static class OnClickHandler implements android.view.View.OnClickListener{
        public ForeignVipActivity.ButtonClickListener value;
        public OnClickHandler setValue(ForeignVipActivity.ButtonClickListener value) {
            this.value = value;
            // A null value makes setValue return null, so the views get no listener at all.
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
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
