/*
 * Declares the binding for a dialog layout with a title, a content text and two buttons, plus the
 * bindable mData click handler; DialogCommonBindingImpl supplies the view lookup and setData.
 */
package com.belnorex.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dialog.CommonDialog;

public abstract class DialogCommonBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final TextView titleView;
    /**
     * Written through setData, which also schedules the rebind that attaches the handler to both
     * buttons.
     */
    @Bindable
    public CommonDialog.ClickHandler mData;

    public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentView, TextView leftButton, TextView rightButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleView = titleView;
    }

    public abstract void setData(@Nullable CommonDialog.ClickHandler data);
}
