package com.belnorex.base.utils;

import android.view.View;

/**
 * Drops a second click on the same view within a second.
 */
public class AntiShakeUtils {
    private static final long INTERVAL = 1000L;
    private static int lastViewId;
    private static long lastClickTime;

    public static boolean isInvalidClick(View view) {
        long now = System.currentTimeMillis();
        boolean invalid = view.getId() == lastViewId && now - lastClickTime < INTERVAL;
        lastViewId = view.getId();
        lastClickTime = now;
        return invalid;
    }
}
