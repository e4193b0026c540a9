/*
 * Binds the settings layout's single variable, a click handler, to its thirteen text views.
 * setClick, or setVariable with the click id, stores the handler, sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * and when either bit is set it wraps the handler in one reused SettingClickListenerImpl. That
 * same listener goes to every row, so the handler receives each click with the View that was
 * tapped.
 */
package com.welnofen.translationn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import com.welnofen.translationn.R;
import com.welnofen.translationn.activity.SettingActivity;

/**
 * Binds the settings screen; the thirteen clickable views share one listener that calls the
 * click handler.
 */
public class ActivtiySettingBindingImpl extends ActivtiySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the top layout is listed, at slot 14; the 15 slots passed to mapBindings cover the
        // root at 0, the rows and this layout.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 hold the tagged clickable views.
        sViewsWithIds.put(R.id.top_layout, 14);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Created on the first bind with a non-null handler and reused on later passes; only its value
     * changes.
     */
    public SettingClickListenerImpl clickListener;

    public long mDirtyFlags = -1L;

    public ActivtiySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivtiySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
        );
        // Each mapped view's tag is cleared once mapping has found it.
        this.back.setTag(null);
        this.rlPrivacyProtocol.setTag(null);
        this.rlChildPact.setTag(null);
        this.rlUserPact.setTag(null);
        this.rlUserInfoManifest.setTag(null);
        this.rlSdkManifest.setTag(null);
        this.rlHadCollectInfo.setTag(null);
        this.btGoVip.setTag(null);
        this.rlFdb.setTag(null);
        this.rlCts.setTag(null);
        this.rlCancelAccount.setTag(null);
        this.rlExit.setTag(null);
        this.rlAuthority.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first bind pass pending, so the rows are wired even if setClick is never
        // called; while mClick is null they get no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; it is separate from the click bit, and
            // executeBindings tests both together with 0x3.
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
        // Only the click id is accepted; any other id returns false and changes nothing.
        if (BindingIds.click == variableId) {
            setClick((SettingActivity.SettingClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable SettingActivity.SettingClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 marks a changed handler; it adds to any pending 0x2 until executeBindings
            // clears both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind runs.
        notifyPropertyChanged(BindingIds.click);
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
            // Flags are copied and cleared in one locked step, so a setClick arriving during the
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivity.SettingClickListener click = mClick;
        SettingClickListenerImpl androidViewViewOnClickListener = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // listener is worked out even with no handler set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the wrapper stays null, so the block below removes every row's
            // listener.
            if (click != null) {
                // read click::onClick
                androidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new SettingClickListenerImpl()) : clickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(androidViewViewOnClickListener);
            this.rlPrivacyProtocol.setOnClickListener(androidViewViewOnClickListener);
            this.rlChildPact.setOnClickListener(androidViewViewOnClickListener);
            this.rlUserPact.setOnClickListener(androidViewViewOnClickListener);
            this.rlUserInfoManifest.setOnClickListener(androidViewViewOnClickListener);
            this.rlSdkManifest.setOnClickListener(androidViewViewOnClickListener);
            this.rlHadCollectInfo.setOnClickListener(androidViewViewOnClickListener);
            this.btGoVip.setOnClickListener(androidViewViewOnClickListener);
            this.rlFdb.setOnClickListener(androidViewViewOnClickListener);
            this.rlCts.setOnClickListener(androidViewViewOnClickListener);
            this.rlCancelAccount.setOnClickListener(androidViewViewOnClickListener);
            this.rlExit.setOnClickListener(androidViewViewOnClickListener);
            this.rlAuthority.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class SettingClickListenerImpl implements android.view.View.OnClickListener {
        public SettingActivity.SettingClickListener value;

        public SettingClickListenerImpl setValue(SettingActivity.SettingClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear listeners.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the one handler learns which row was tapped.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
