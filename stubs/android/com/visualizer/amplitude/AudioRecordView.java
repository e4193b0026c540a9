/*
 * Stand-in for the amplitude visualizer view (not served by any registry): draws the latest
 * amplitudes as bars, newest on the right.
 */
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

public class AudioRecordView extends View {
    private static final int MAX_AMPLITUDE = 32767;
    private final Deque<Integer> amplitudes = new ArrayDeque<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed and attrs reach only View, unlike the library's view, which reads
        // styling attributes such as chunk colour from layout XML.
        paint.setColor(Color.parseColor("#2B7CF6"));
    }

    public void update(int amplitude) {
        amplitudes.addLast(Math.min(amplitude, MAX_AMPLITUDE));
        while (amplitudes.size() > 50) {
            amplitudes.removeFirst();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = getWidth() / 50f;
        float x = getWidth() - barWidth * amplitudes.size();
        for (int amplitude : amplitudes) {
            float height = Math.max(2f, getHeight() * amplitude / (float) MAX_AMPLITUDE);
            float top = (getHeight() - height) / 2;
            canvas.drawRect(x, top, x + barWidth * 0.6f, top + height, paint);
            x += barWidth;
        }
    }
}
