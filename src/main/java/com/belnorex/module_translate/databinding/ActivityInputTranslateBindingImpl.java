/*
 * Binds the text input translate screen and sends clicks from eight views to one
 * InputClickHandler. mapBindings fills seventeen slots; sixteen go to the parent and the root is
 * kept here. setVariable or setHandler stores the handler, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings clears both bits under a lock and then
 * installs one shared listener on all eight views, or removes it when the handler is null.
 */
package com.belnorex.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import com.belnorex.module_translate.R;
import com.belnorex.module_translate.activity.InputTranslateActivity;

public class ActivityInputTranslateBindingImpl extends ActivityInputTranslateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 16 come from view ids. Slots 1 to 8 hold the eight clickable views and slot 0
        // the root.
        sViewsWithIds.put(R.id.mTitle, 9);
        sViewsWithIds.put(R.id.mSrcLgTv, 10);
        sViewsWithIds.put(R.id.mDstLgTv, 11);
        sViewsWithIds.put(R.id.late_translate, 12);
        sViewsWithIds.put(R.id.mInputTt, 13);
        sViewsWithIds.put(R.id.mResultTv, 14);
        sViewsWithIds.put(R.id.before_translate, 15);
        sViewsWithIds.put(R.id.mInputEt, 16);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public InputTranslateClickListener clickListener;

    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityInputTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 sizes the array: the root, the eight clickable views and the eight views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityInputTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order; for example swapIv is slot 1 and translateButton
        // is slot 8.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (com.belnorex.base.widgets.ScrollTextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (com.belnorex.base.widgets.CommonTitleBar) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.Button) bindings[8]
        );
        // Tags are cleared only on the root and on slots 1 to 8; views found by id keep theirs.
        this.backIv.setTag(null);
        this.clearIv.setTag(null);
        this.micIv.setTag(null);
        this.playIv.setTag(null);
        this.copyIv.setTag(null);
        this.swapIv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sourceIv.setTag(null);
        this.translateButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; any pending 0x1 is covered because
            // executeBindings tests both bits with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the handler id is accepted; any other id returns false.
        if (BindingIds.handler == variableId) {
            setHandler((com.belnorex.module_translate.activity.InputTranslateActivity.InputClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.belnorex.module_translate.activity.InputTranslateActivity.InputClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the change is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the handler property before the rebind is requested.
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
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setHandler call during this
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all eight views get the same handler even if it changes
        // during this pass.
        InputTranslateActivity.InputClickHandler handler = mHandler;
        InputTranslateClickListener androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener object is created on first use and reused. A null handler leaves the
            // local null, and the views below then lose their listeners.
            if (handler != null) {
                // read handler::ClickListener

                androidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new InputTranslateClickListener()) : clickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all eight views, so the handler has to tell them apart by the
            // View passed to onClick.
            this.backIv.setOnClickListener(androidViewViewOnClickListener);
            this.clearIv.setOnClickListener(androidViewViewOnClickListener);
            this.micIv.setOnClickListener(androidViewViewOnClickListener);
            this.playIv.setOnClickListener(androidViewViewOnClickListener);
            this.copyIv.setOnClickListener(androidViewViewOnClickListener);
            this.swapIv.setOnClickListener(androidViewViewOnClickListener);
            this.sourceIv.setOnClickListener(androidViewViewOnClickListener);
            this.translateButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class InputTranslateClickListener implements android.view.View.OnClickListener {
        public InputTranslateActivity.InputClickHandler value;

        public InputTranslateClickListener setValue(InputTranslateActivity.InputClickHandler value) {
            this.value = value;
            // Returns null for a null handler, which lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This file installs the listener on a view only after setValue has given it a
            // non-null handler.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
