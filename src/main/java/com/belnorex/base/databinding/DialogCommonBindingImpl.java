/*
 * Binds a CommonDialog.ClickHandler to the dialog's two buttons. setData stores the handler and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings consumes those flags and
 * puts one shared ButtonClickListener, or null, on both buttons. mDirtyFlags is read and written
 * under the instance lock.
 */
package com.belnorex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.R;

import binding.BindingIds;

import dialog.CommonDialog;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps title and content to slots 3 and 4 of the array that mapBindings fills; the
        // constructor reads slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public ButtonClickListener clickListener;
    public long mDirtyFlags = -1;

    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 5 is the size of the bindings array, matching the indices 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 4 is content, slots 1 and 2 are the left and right buttons, slot 3 is the title and
        // slot 0 is the root layout.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.leftButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first executeBindings sets the listeners even
        // if setData is never called.
        invalidateAll();
    }

    @Override
    public void setData(@Nullable CommonDialog.ClickHandler data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x1 records a new handler, and executeBindings acts on it together with 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonDialog.ClickHandler data = mData;
        ButtonClickListener dataOnClickCommonDialogFBindingAndroidViewViewOnClickListener = null;
        // Example: after the constructor the flags are 0x2 and setData makes them 0x3; since 0x3 &
        // 0x3 is non-zero, the buttons are rebound. With a null handler both buttons get a null
        // listener, which clears their clicks.
        if (((dirtyFlags & 0x3L) != 0) && (data != null)) {

            if (clickListener == null) {
                // Created once and reused; bind swaps its handler in place.
                clickListener = new ButtonClickListener();
            }
            dataOnClickCommonDialogFBindingAndroidViewViewOnClickListener = clickListener.bind(data);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setOnClickListener(dataOnClickCommonDialogFBindingAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(dataOnClickCommonDialogFBindingAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.data == variableId) {
            // A value that is not a ClickHandler throws ClassCastException here rather than
            // returning false.
            setData((CommonDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    public static class ButtonClickListener implements android.view.View.OnClickListener {
        public CommonDialog.ClickHandler listener;

        public ButtonClickListener bind(CommonDialog.ClickHandler listener) {
            this.listener = listener;
            // Returns null for a null handler so that the caller clears the buttons' listeners.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reads the handler at click time, so a later bind changes what an already-set
            // listener calls.
            this.listener.onClick(arg0);
        }
    }
}
