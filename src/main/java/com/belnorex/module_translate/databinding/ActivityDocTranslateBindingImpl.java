/*
 * Binds the document translate screen and sends clicks from five views to one DocClickHandler.
 * mapBindings fills twelve slots; eleven go to the parent and the root is kept here. setVariable
 * or setClickHandler stores the handler, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits, then installs a shared listener or removes it. Bit 0x1 means
 * the handler changed and bit 0x2 means everything was invalidated.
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
import com.belnorex.module_translate.activity.DocTranslateActivity;

public class ActivityDocTranslateBindingImpl extends ActivityDocTranslateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 are views found by id. Slots 1 to 5 hold the five clickable views and slot
        // 0 the root.
        sViewsWithIds.put(R.id.mTitle, 6);
        sViewsWithIds.put(R.id.mSrcLgTv, 7);
        sViewsWithIds.put(R.id.mDstLgTv, 8);
        sViewsWithIds.put(R.id.mDocIv, 9);
        sViewsWithIds.put(R.id.mDocTipTv, 10);
        sViewsWithIds.put(R.id.mDocRecordRv, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public DocTranslateClickListener clickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityDocTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityDocTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (com.belnorex.base.widgets.CommonTitleBar) bindings[6]
                , (android.widget.ImageView) bindings[4]
        );
        // Only the root and the views in slots 1 to 5 have their tags cleared; views found by id
        // are left as they are.
        this.backIv.setTag(null);
        this.selectIv.setTag(null);
        this.uploadLayout.setTag(null);
        this.srcLangTv.setTag(null);
        this.startIv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, so a pending 0x1 is dropped. That is
            // harmless because executeBindings tests both bits together with 0x3.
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
        // Only the handler id is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BindingIds.handler == variableId) {
            setClickHandler((com.belnorex.module_translate.activity.DocTranslateActivity.DocClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.belnorex.module_translate.activity.DocTranslateActivity.DocClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // OR-ed in under the lock because executeBindings reads and clears the flags in one
            // locked step.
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
        synchronized (this) {
            // Copying and then zeroing inside the lock means a handler set during this pass sets a
            // new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so all five views get the same handler in this pass.
        DocTranslateActivity.DocClickHandler clickHandler = mClickHandler;
        DocTranslateClickListener androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickHandler != null) {
                // read clickHandler::ClickListener

                androidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new DocTranslateClickListener()) : clickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share one listener, so the handler has to tell them apart by the View
            // passed to onClick.
            this.backIv.setOnClickListener(androidViewViewOnClickListener);
            this.selectIv.setOnClickListener(androidViewViewOnClickListener);
            this.uploadLayout.setOnClickListener(androidViewViewOnClickListener);
            this.srcLangTv.setOnClickListener(androidViewViewOnClickListener);
            this.startIv.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class DocTranslateClickListener implements android.view.View.OnClickListener {
        /**
         * The handler that clicks are forwarded to. Each binding pass that has a non-null handler
         * replaces it.
         */
        public DocTranslateActivity.DocClickHandler value;

        public DocTranslateClickListener setValue(DocTranslateActivity.DocClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can be passed straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This file installs the listener only after setValue has given it a non-null handler.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
