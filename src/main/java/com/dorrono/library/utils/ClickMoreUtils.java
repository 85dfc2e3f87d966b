package com.dorrono.library.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps. Note the sense: isFastClick() returns true when the click may go
 * ahead (the last accepted one is at least MIN_INTERVAL old) and records it.
 */
public class ClickMoreUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
