/*
 * Shows styled toasts on the UI thread. Each public shortcut resolves a string or resource id and
 * forwards to custom with a duration and an icon code. custom inflates one of three layouts, puts
 * the text into its toast_text view and shows it at the given gravity, which is centred by
 * default. All shortcuts use the application context taken from Utils.getApp() once, when the
 * class loads. The plain and warn shortcuts share icon code 0, so they look the same.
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

/**
 * ClassName: BaseToastUtil
 * <p>
 * 对原生{@link Toast} 进行了扩展，使其更加方便
 */
public class BaseToastUtil {

    private BaseToastUtil() {
    }

    /**
     * Read once at class initialisation, so Utils must already hold the application before any
     * method here is first called; the resource-id overloads resolve their strings through it.
     */
    private final static Application context = Utils.getApp();
    private static Toast lastToast;

    private static final boolean allowQueue = true;

    /**
     * 通用的，短的提示
     *
     * @param message 需要显示的文字
     */
    public static void showToast(String message) {
        custom(context, message, Toast.LENGTH_SHORT, 0);
    }

    public static void showToast(int message) {
        custom(context, context.getString(message), Toast.LENGTH_SHORT, 0);
    }

    /**
     * 通用的，长的提示
     */
    public static void showToastLong(String message) {
        custom(context, message, Toast.LENGTH_LONG, 0);
    }

    public static void showToastLong(int message) {
        custom(context, context.getString(message), Toast.LENGTH_LONG, 0);
    }

    /**
     * 成功的短提示
     */
    public static void showToastSucceed(String message) {
        custom(context, message, Toast.LENGTH_SHORT, 1);
    }

    public static void showToastSucceed(int message) {
        custom(context, context.getString(message), Toast.LENGTH_SHORT, 1);
    }


    public static void showToastWarn(String message) {
        custom(context, message, Toast.LENGTH_SHORT, 0);
    }

    public static void showToastWarn(int message) {
        custom(context, context.getString(message), Toast.LENGTH_SHORT, 0);
    }

    /**
     * @param message 需要显示的文字
     */
    public static void showToastFail(String message) {
        custom(context, message, Toast.LENGTH_SHORT, -1);
    }


    public static void showToastFail(int message) {
        custom(context, context.getString(message), Toast.LENGTH_SHORT, -1);
    }


    /**
     * 成功的长提示
     */
    public static void showToastSucceedLong(String message) {
        custom(context, message, Toast.LENGTH_LONG, 1);
    }

    public static void showToastSucceedLong(int message) {
        custom(context, context.getString(message), Toast.LENGTH_LONG, 1);
    }


    /**
     * This is the only shortcut that takes a gravity; every other one ends in the four-argument
     * custom, which passes Gravity.CENTER.
     */
    public static void showToastWarnLong(String message, int gravity) {
        custom(context, message, Toast.LENGTH_LONG, 0, gravity);
    }

    public static void showToastWarnLong(String message) {
        custom(context, message, Toast.LENGTH_LONG, 0);
    }

    public static void showToastWarnLong(int message) {
        custom(context, context.getString(message), Toast.LENGTH_LONG, 0);
    }


    public static void showToastFailLong(String message) {
        custom(context, message, Toast.LENGTH_LONG, -1);
    }

    public static void showToastFailLong(int message) {
        custom(context, context.getString(message), Toast.LENGTH_LONG, -1);
    }


    /**
     * 自定义Toast
     *
     * @param icon -1 失败，0 警告，1 成功
     */
    public static void custom(Context context, CharSequence message, int duration, int icon) {
        custom(context, message, duration, icon, Gravity.CENTER);
    }

    /**
     * The work goes through ThreadUtils.runOnUiThread because Toast and view creation need the
     * main thread; when called from a background thread, this method returns before the toast
     * appears.
     */
    public static void custom(Context context, CharSequence message, int duration, int icon, int gravity) {
        //不使用主线程执行会报错
        ThreadUtils.runOnUiThread(() -> {
            // Created with empty text only to get a Toast instance; its default view is replaced
            // by the inflated layout below.
            Toast toast = Toast.makeText(context, "", duration);
            /*Android 7.1 上拦截 Toast 内部 Handler 抛出的 BadTokenException */
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                try {
                    Field mTN;
                    mTN = Toast.class.getDeclaredField("mTN");
                    mTN.setAccessible(true);
                    Object mTNObj = mTN.get(toast);
                    Field mHandlerField = mTN.getType().getDeclaredField("mHandler");
                    mHandlerField.setAccessible(true);
                    Handler mHandler = (Handler) mHandlerField.get(mTNObj);
                    Handler originalHandler = mHandler;
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            try {
                                // 拦截有BadTokenException类型的异常
                                originalHandler.handleMessage(msg);
                            } catch (WindowManager.BadTokenException e) {

                            }
                        }
                    };
                    // Installs the wrapper; if either hidden field lookup fails, the catch below
                    // skips the wrap and the toast still shows.
                    mHandlerField.set(mTNObj, mHandler);
                } catch (IllegalAccessException | NoSuchFieldException e) {
                }
            }

            int showIconId = 0;

            // The icon code picks the layout: -1 fail, 0 warn, 1 succeed. Any other value leaves
            // the id at 0, which names no layout for inflate.
            switch (icon) {
                case -1:
                    showIconId = R.layout.layout_base_toast_fail;
                    break;
                case 0:
                    showIconId = R.layout.layout_base_toast_warn;
                    break;
                case 1:
                    showIconId = R.layout.layout_base_toast_succeed;
                    break;
            }

            View layout;
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent because the Toast owns the view; each of the three layouts
            // must contain a TextView with id toast_text.
            layout = inflater.inflate(showIconId, null);
            TextView toastTextView = layout.findViewById(R.id.toast_text);
            toastTextView.setText(message);
            toast.setView(layout);
            // Zero offsets keep the toast exactly at the gravity position, e.g. the screen centre
            // for Gravity.CENTER.
            toast.setGravity(gravity, 0, 0);


            toast.show();
        });

    }


}
