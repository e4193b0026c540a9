/*
 * Concrete contact-us binding that turns the single EventHandler into one shared click listener on
 * emailTv and wechatTv. It uses the same scheme as the feedback binding. mapBindings fills five
 * slots, and setContactUs or invalidateAll set bits in a dirty mask and request a rebind.
 * executeBindings clears the mask under a lock and reattaches the listener whenever either bit is
 * set. The handler's onViewClick receives the clicked view, so it can tell the two targets apart.
 */
package com.belnorex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnorex.module_mine.R;

import dialog.ContactUsDialog;
import binding.BindingIds;

public class DialogContacUsBindingImpl extends DialogContacUsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are found by id: title goes to slot 3 and mEmailTv to slot 4.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.mEmailTv, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public ContactClickListener mContactUsOnViewClick;
    // it is used to track dirty status
    public long mDirtyFlags = -1L;

    public DialogContacUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root FrameLayout, 1 emailTv, 2 wechatTv, 3 title (passed as titleTv), 4 the
        // view with id mEmailTv (stored as phoneTv).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogContacUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views (slots 0, 1 and 2) have their binding tags cleared; the id-mapped
        // slots 3 and 4 had none.
        this.emailTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wechatTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind all" bit and 0x1 the contactUs bit; together they form the
                // 0x3 mask tested in executeBindings.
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
        // Any other variable id returns false; a value that is not a ContactUsDialog.EventHandler
        // under this id throws ClassCastException.
        if (BindingIds.handler == variableId) {
            setContactUs((ContactUsDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUs(@Nullable ContactUsDialog.EventHandler ContactUs) {
        // Sets bit 0x1 after storing, so the pending rebind reads the new handler.
        this.contactUs = ContactUs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.handler);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets concurrent setContactUs calls mark the next pass dirty
            // again.
            mDirtyFlags = 0;
        }
        ContactClickListener mContactUsOnViewClickAndroidViewViewOnClickListener = null;
        ContactUsDialog.EventHandler contactUs = this.contactUs;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the local listener null, which clears the listeners below.
                if (contactUs != null) {
                    // read contactUs::onViewClick
                    mContactUsOnViewClickAndroidViewViewOnClickListener = (((mContactUsOnViewClick == null) ? (mContactUsOnViewClick = new ContactClickListener()) : mContactUsOnViewClick).setContactUs(contactUs));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // emailTv and wechatTv share the same listener instance; phoneTv is not given one
            // here.
            this.emailTv.setOnClickListener(mContactUsOnViewClickAndroidViewViewOnClickListener);
            this.wechatTv.setOnClickListener(mContactUsOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ContactClickListener implements android.view.View.OnClickListener{
        public ContactUsDialog.EventHandler value;
        public ContactClickListener setContactUs(ContactUsDialog.EventHandler value) {
            this.value = value;
            // Returns null for a null handler, so setOnClickListener removes the listener instead
            // of attaching one that would fail.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view so the handler can branch on its id.
            this.value.onViewClick(arg0);
        }
    }
}
