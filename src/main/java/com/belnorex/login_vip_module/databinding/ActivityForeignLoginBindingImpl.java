/*
 * Connects the foreign login layout to a GoogleLoginClickListener presenter. The constructor maps
 * the views into an array, passes the close icon and the terms view to the base class, and
 * schedules a first rebind. setPresenter stores the presenter, sets flag 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the object's lock. When either bit
 * is set, it gives the close icon a reused OnClickHandler that forwards to the presenter, or no
 * listener when the presenter is null.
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
import com.belnorex.login_vip_module.activity.ForeignLoginActivity;

public class ActivityForeignLoginBindingImpl extends ActivityForeignLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // A view with an id but no binding expression gets a fixed slot. The terms view sits at index
    // 2, which the constructor passes in as titleTv.
    sViewsWithIds.put(R.id.terms, 2);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  // listeners
  public OnClickHandler mboundView1;

  public ActivityForeignLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: 0 is the root layout, 1 is the close icon and 2 is the terms
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityForeignLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.closeIv.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, which still passes the 0x3 mask in executeBindings. The next pass
        // therefore re-applies the listener even if the presenter never changed.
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
    // Only BindingIds.presenter belongs to this layout. Any other id returns false so the caller knows it
    // was not applied.
    if (BindingIds.presenter == variableId) {
      setPresenter((ForeignLoginActivity.GoogleLoginClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ForeignLoginActivity.GoogleLoginClickListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 marks the presenter as changed. Observers of the presenter property are then
      // notified, and a rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.presenter);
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
      // Copying and zeroing the flags in one locked step means a setPresenter call made during
      // binding sets fresh bits for the next pass instead of losing them.
      mDirtyFlags = 0;
    }
    ForeignLoginActivity.GoogleLoginClickListener presenter = mPresenter;
    android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // The handler is created on first use and reused after that. setValue returns it only
            // for a non-null presenter.
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = (((mboundView1 == null) ? (mboundView1 = new OnClickHandler()) : mboundView1).setValue(presenter));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any earlier listener from the close icon.
            this.closeIv.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
    }
  }
    // Listener Stub Implementations
    public static class OnClickHandler implements android.view.View.OnClickListener{
        public ForeignLoginActivity.GoogleLoginClickListener value;
        public OnClickHandler setValue(ForeignLoginActivity.GoogleLoginClickListener value) {
            this.value = value;
            // A null presenter yields null, so the view gets no listener rather than a handler
            // with nothing to call.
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
