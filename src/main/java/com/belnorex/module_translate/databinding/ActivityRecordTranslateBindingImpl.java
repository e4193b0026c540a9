/*
 * Binds the voice record translate screen and sends clicks from seven views to one
 * RecordClickHandler. mapBindings fills fifteen slots; fourteen go to the parent and the root is
 * kept here. setVariable or setHandler stores the handler, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings clears the bits under a lock and then
 * installs one shared listener on the seven views, or removes it when no handler is set.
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
import com.belnorex.module_translate.activity.RecordTranslateActivity;

public class ActivityRecordTranslateBindingImpl extends ActivityRecordTranslateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids here fill slots 8 to 14. The remaining slots, 1 to 7, hold the clickable views and
        // slot 0 the root.
        sViewsWithIds.put(R.id.mTitle, 8);
        sViewsWithIds.put(R.id.mSrcLgTv, 9);
        sViewsWithIds.put(R.id.mDstLgTv, 10);
        sViewsWithIds.put(R.id.before_record, 11);
        sViewsWithIds.put(R.id.record_late, 12);
        sViewsWithIds.put(R.id.mResultSrcTv, 13);
        sViewsWithIds.put(R.id.mResultDstTv, 14);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public RecordTranslateClickListener clickListener;

    /**
     * Every bit is set at first. The constructor's invalidateAll then leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityRecordTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the array: the root, seven clickable views and seven views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityRecordTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.belnorex.base.widgets.ScrollTextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (com.belnorex.base.widgets.CommonTitleBar) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.ImageView) bindings[5]
        );
        // Tags are cleared on the root and on the seven views that get listeners; views found by
        // id keep theirs.
        this.backIv.setTag(null);
        this.micIv.setTag(null);
        this.copyIv.setTag(null);
        this.playIv.setTag(null);
        this.srcLangTv.setTag(null);
        this.dstLangTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swapIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending handler bit. The 0x3 test in executeBindings still rebinds
            // because 0x2 alone passes it.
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
        // Only the handler id is accepted; any other id returns false, so the caller knows the
        // variable is not in this layout.
        if (BindingIds.handler == variableId) {
            setHandler((com.belnorex.module_translate.activity.RecordTranslateActivity.RecordClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.belnorex.module_translate.activity.RecordTranslateActivity.RecordClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Changed under the lock that executeBindings uses, so the bit is never set between
            // that method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handler property are notified first, then a rebind is requested so the
        // listeners follow the new handler.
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
            dirtyFlags = mDirtyFlags;
            // Read-and-reset in one locked step: a handler set during the pass sets a fresh bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        // A local copy gives all seven views the same handler for this pass.
        RecordTranslateActivity.RecordClickHandler handler = mHandler;
        RecordTranslateClickListener androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener object is created once and then reused; setValue swaps in the current
            // handler. With a null handler the local stays null, so the views below are cleared.
            if (handler != null) {
                // read handler::ClickListener

                androidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new RecordTranslateClickListener()) : clickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The language labels and the swap icon share the listener with the action icons, so
            // the handler tells them apart by the View passed to onClick.
            this.backIv.setOnClickListener(androidViewViewOnClickListener);
            this.micIv.setOnClickListener(androidViewViewOnClickListener);
            this.copyIv.setOnClickListener(androidViewViewOnClickListener);
            this.playIv.setOnClickListener(androidViewViewOnClickListener);
            this.srcLangTv.setOnClickListener(androidViewViewOnClickListener);
            this.dstLangTv.setOnClickListener(androidViewViewOnClickListener);
            this.swapIv.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class RecordTranslateClickListener implements android.view.View.OnClickListener {
        /**
         * Replaced on every binding pass that has a handler; the same listener object stays on the
         * views.
         */
        public RecordTranslateActivity.RecordClickHandler value;

        public RecordTranslateClickListener setValue(RecordTranslateActivity.RecordClickHandler value) {
            this.value = value;
            // A null handler gives a null result, so the caller can clear the views' listeners
            // with it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // In this file the listener reaches a view only after setValue has given it a non-null
            // handler.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
