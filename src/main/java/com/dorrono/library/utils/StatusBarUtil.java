package com.dorrono.library.utils;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtil {
    /**
     * The status bar height in px, or 0 without a context.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
