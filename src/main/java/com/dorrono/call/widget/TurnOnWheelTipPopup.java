/*
 * Shows a tip bubble attached horizontally beside an anchor, closing itself five seconds after
 * each show. onShow restarts the timer on the main thread and onDismiss cancels it, so a manual
 * dismissal leaves no pending close to hit a later show.
 */
package com.dorrono.call.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.dorrono.call.R;
import com.lxj.xpopup.core.HorizontalAttachPopupView;

/**
 * TurnOnWheelTipPopup
 * 开启转盘提示气泡，展示文案并在显示后 5 秒后自动隐藏。
 */
public class TurnOnWheelTipPopup extends HorizontalAttachPopupView {

    private static final long AUTO_DISMISS_MILLIS = 5000;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TurnOnWheelTipPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_turn_on_wheel_tip;
    }

    @Override
    protected void onShow() {
        super.onShow();
        mainHandler.removeCallbacks(autoDismiss);
        mainHandler.postDelayed(autoDismiss, AUTO_DISMISS_MILLIS);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        mainHandler.removeCallbacks(autoDismiss);
    }

    /**
     * A single Runnable instance, created during construction, is kept so removeCallbacks can
     * match it. The isShow check skips dismissing a popup that is no longer visible.
     */
    private final Runnable autoDismiss = () -> {
        if (isShow()) dismiss();
    };
}
