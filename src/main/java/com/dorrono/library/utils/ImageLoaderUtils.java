/*
 * Decides whether a Context may start an image load. It returns false only when the context is, or
 * directly wraps, an Activity that is finishing or destroyed; any other context returns true.
 */
package com.dorrono.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    // 当前上下文是否可以发起加载请求
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one wrapper level is unwrapped; a wrapper around another wrapper returns true.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity mActivity) {
        if (mActivity == null
                || mActivity.isFinishing()
                || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }
}
