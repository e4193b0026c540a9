/*
 * Makes a TextView scroll overflowing text by dragging, by installing the shared scrolling
 * movement method; only the XML constructor exists.
 */
package com.belnorex.base.widgets;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that scrolls its own text.
 */
public class ScrollTextView extends TextView {
    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
