/*
 * Converts between sp, dp and pixels using the application's display metrics, and reads the
 * default display's size in pixels. Every method fetches the app through Utils.getApp(), so no
 * Context argument is needed.
 */
package com.dorrono.library.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public class DensityUtils {

    private DensityUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * sp转px
     */
    public static int sp2px(float spValue) {
        final float fontScale = Utils.getApp().getApplicationContext().getResources()
                .getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 10sp at
        // scaledDensity 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * dp转px
     */
    public static int dp2px(float dpValue) {
        final float scale = Utils.getApp().getApplicationContext()
                .getResources().getDisplayMetrics().density;
        // Same rounding as sp2px; at density 3.0, 12.4dp gives 37.2 + 0.5 = 37.7, truncated to 37.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static float px2dp(float pxValue) {
        final float scale = Utils.getApp().getApplicationContext()
                .getResources().getDisplayMetrics().density;
        // No rounding happens here, so 28px at density 2.75 returns about 10.18dp; px2dp(dp2px(x))
        // need not equal x.
        return (pxValue / scale);
    }
    /**
     * px 转 sp
     */
    public static float px2sp(float pxValue) {
        final float fontScale = Utils.getApp().getApplicationContext()
                .getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }

    /**
     * 获取屏幕的宽度
     *
     * @return the width
     */
    public static float getWindowWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) Utils.getApp().getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // The int pixel width is widened to float on return.
        return dm.widthPixels;
    }

    /**
     * 获取屏幕的高度
     *
     * @return the height
     */
    public static float getWindowHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) Utils.getApp().getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
