/*
 * Concrete feedback binding that turns the single EventHandler variable into a click listener on
 * submitTv and after-text watchers on contactEt and contentEt. mapBindings collects the layout
 * views into a five-slot array, and the constructor copies them into fields. A two-bit dirty mask
 * records what has changed. Calls to setFeedback or invalidateAll set bits and request a rebind.
 * executeBindings then reads and clears the mask under a lock, and on any set bit rebuilds all
 * three listeners. The listener objects are created once and reused, and point at whichever
 * handler was last set.
 */
package com.belnorex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnorex.module_mine.R;
import com.belnorex.module_mine.activity.FeedbackActivity;

import binding.BindingIds;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar carries no binding tag, so it is registered by id here; mapBindings then
        // places it in slot 4 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public AfterTextChangedImpl mFeedbackAfterContactChanged;
    public SubmitClickListener mFeedbackOnSubmitClick;
    public AfterTextChangedImpl1 mFeedbackAfterContentChanged;
    // it is used to track dirty status
    public long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 contactEt, 2 contentEt, 3 submitTv, 4 titleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.belnorex.base.widgets.CommonTitleBar) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate these views, leaving the tags
        // free for other use.
        this.submitTv.setTag(null);
        this.contentEt.setTag(null);
        this.contactEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run even if setFeedback is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and bit 0x1 means "feedback changed";
                // executeBindings tests both together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 before the constructor resets it, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler id is accepted; any other id returns false. A value of another type
        // under that id throws ClassCastException from the cast.
        if (BindingIds.handler == variableId) {
            setFeedback((FeedbackActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedback(@Nullable FeedbackActivity.EventHandler Feedback) {
        this.feedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setFeedback that arrives during
        // binding sets fresh bits and is picked up on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AfterTextChangedImpl feedbackContactAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        AfterTextChangedImpl1 feedbackContentAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        SubmitClickListener mFeedbackOnSubmitClickAndroidViewViewOnClickListener = null;
        FeedbackActivity.EventHandler feedback = this.feedback;

        // Either bit set (0x1 or 0x2, e.g. mask 0x2 right after construction) rebuilds all three
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler, the three locals stay null.
                if (feedback != null) {
                    // read feedback::afterContactChanged
                    feedbackContactAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mFeedbackAfterContactChanged == null) ? (mFeedbackAfterContactChanged = new AfterTextChangedImpl()) : mFeedbackAfterContactChanged).setFeedback(feedback));
                    // read feedback::afterContentChanged
                    feedbackContentAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mFeedbackAfterContentChanged == null) ? (mFeedbackAfterContentChanged = new AfterTextChangedImpl1()) : mFeedbackAfterContentChanged).setFeedback(feedback));
                    // read feedback::onSubmitClick
                    mFeedbackOnSubmitClickAndroidViewViewOnClickListener = (((mFeedbackOnSubmitClick == null) ? (mFeedbackOnSubmitClick = new SubmitClickListener()) : mFeedbackOnSubmitClick).setFeedback(feedback));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes any previous click listener.
            this.submitTv.setOnClickListener(mFeedbackOnSubmitClickAndroidViewViewOnClickListener);
            // Only the after-text callback is supplied; the before and on-change callbacks and the
            // inverse listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)feedbackContactAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)feedbackContentAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public FeedbackActivity.EventHandler value;
        /**
         * Returns null for a null handler, so the caller gets no listener instead of one that
         * would fail on dereference.
         */
        public SubmitClickListener setFeedback(FeedbackActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the handler set most recently.
            this.value.onSubmitClick(arg0);
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public FeedbackActivity.EventHandler value;
        public AfterTextChangedImpl setFeedback(FeedbackActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // This class serves contactEt and routes to afterContactChanged; AfterTextChangedImpl1
            // serves contentEt.
            this.value.afterContactChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public FeedbackActivity.EventHandler value;
        public AfterTextChangedImpl1 setFeedback(FeedbackActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Routes contentEt edits to afterContentChanged, passing the Editable after the
            // change.
            this.value.afterContentChanged(arg0);
        }
    }
}
