/*
 * Shows centered toasts with the library's own layout, from text or a string resource, for a short
 * or long duration. Each show method hops to the main thread and builds a fresh Toast through
 * custom. They all use the application context, read once when the class loads. On API 25, custom
 * also wraps the toast's internal handler so that a BadTokenException raised while showing is
 * swallowed.
 */
package com.dorrono.library.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrono.library.R;

import java.lang.reflect.Field;

public class ToastUtil {
    private static Toast lastToast;
    private static final boolean allowQueue = true;
    /**
     * Application context, so toasts do not hold an activity; shared by every show method.
     */
    private  static final Application context = Utils.getApp();

    private ToastUtil() {
    }

    /**
     * 显示短时间的提示平时用这个
     *
     * @param text
     */
    public static void showToast(String text) {
        // Posting to the UI thread lets callers use these methods from background threads, where
        // making a Toast would otherwise fail for lack of a Looper.
        ThreadUtils.runOnUiThread(() -> {
            Toast toast = custom(context, text, Toast.LENGTH_SHORT);
            toast.show();
        });

    }

    /**
     * 显示短时间的提示平时用这个
     *
     * @param stringId
     */
    public static void showToast(int stringId) {
        ThreadUtils.runOnUiThread(() -> {
            // The string is resolved inside the posted block, so an invalid id throws on the UI
            // thread, not at the call site.
            Toast toast = custom(context, context.getString(stringId), Toast.LENGTH_SHORT);
            toast.show();
        });
    }


    /**
     * 显示长时间的提示
     *
     * @param text
     */
    public static void showToastLong(String text) {
        ThreadUtils.runOnUiThread(() -> {
            Toast toast = custom(context, text, Toast.LENGTH_LONG);
            toast.show();
        });
    }

    /**
     * 显示长时间的提示
     *
     * @param stringId
     */
    public static void showToastLong(int stringId) {
        ThreadUtils.runOnUiThread(() -> {
            Toast toast = custom(context, context.getString(stringId), Toast.LENGTH_LONG);
            toast.show();
        });
    }

    public static Toast custom(Context context, CharSequence message, int duration) {

        // Created with empty text only to get a Toast with the duration set; its view is replaced
        // below.
        final Toast result = Toast.makeText(context, "", duration);
        // Only API 25 is patched. Reflection reaches the toast's private TN object and swaps its
        // handler for one that forwards each message to the original but drops BadTokenException.
        // If a field is missing, the toast is left as it is.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                Field mField = Toast.class.getDeclaredField("mTN");
                mField.setAccessible(true);
                Object mTN = mField.get(result);
                Field mHandlerField = mField.getType().getDeclaredField("mHandler");
                mHandlerField.setAccessible(true);
                Handler mHandler = (Handler) mHandlerField.get(mTN);
                mHandlerField.set(mTN, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            mHandler.handleMessage(msg);
                        } catch (WindowManager.BadTokenException ignored) {
                        }
                    }
                });
            } catch (IllegalAccessException | NoSuchFieldException ignored) {
            }
        }

        // Inflated with a null parent, since the toast window supplies the layout params.
        View toast_layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_toast, null);
        TextView toastTv = toast_layout.findViewById(R.id.toast_text);
        toast_layout.setBackgroundResource(R.drawable.bg_toast_frame); //设置背景

        toastTv.setText(message);
        result.setView(toast_layout);
        // Zero offsets keep the toast exactly centered.
        result.setGravity(Gravity.CENTER, 0, 0);
        return result;
    }


}
