/*
 * Both constructors end in the two-argument one, which inflates the layout into the bar, reads the
 * title attribute and wires the back button; setTitle later replaces that text.
 */
package com.belnorex.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnorex.base.R;

/**
 * A title bar: a back arrow that closes the screen and a title (attribute titleText or setTitle).
 */
public class CommonTitleBar extends FrameLayout {
    private final TextView titleTv;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching the inflated layout to this view lets the following findViewById calls find
        // its children.
        LayoutInflater.from(context).inflate(R.layout.view_common_title_bar, this);
        titleTv = findViewById(R.id.mTitleBarTv);
        // The typed array is recycled right after the read; a missing titleText yields null, which
        // leaves the title empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        titleTv.setText(a.getString(R.styleable.CommonTitleBar_titleText));
        a.recycle();
        findViewById(R.id.mTitleBarBackIv).setOnClickListener(v -> {
            // Only an Activity context is finished; with any other context the back button does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }
}
