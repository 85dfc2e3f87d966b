/*
 * Registers a global layout listener on the content view when created and compares each new
 * visible window height with the last one. A listener set later receives a callback only when the
 * keyboard state flips between shown and hidden.
 */
package com.dorrono.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Tells when the soft keyboard opens or closes, from the visible height of the activity's
 * content: a drop of more than a quarter of the screen counts as the keyboard.
 */
public class KeyboardStateObserver {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View content;
    private int lastVisibleHeight;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        // Measures the layout's root view when there is one, else the content frame itself.
        content = frame.getChildAt(0) != null ? frame.getChildAt(0) : frame;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void onLayout() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        // The first layout only records the baseline height, and no callback fires for it.
        if (lastVisibleHeight == 0) {
            lastVisibleHeight = visibleHeight;
            return;
        }
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        int rootHeight = content.getRootView().getHeight();
        // With a 2000 px root, a visible height under 1500 px counts as shown: for 1200, 2000 -
        // 1200 = 800, which is above 500.
        boolean wasShown = rootHeight - lastVisibleHeight > rootHeight / 4;
        boolean shown = rootHeight - visibleHeight > rootHeight / 4;
        lastVisibleHeight = visibleHeight;
        // Comparing the two states means a height change within one state, such as a keyboard
        // resize, sends nothing.
        if (listener != null && shown != wasShown) {
            if (shown) {
                listener.onKeyboardShow();
            } else {
                listener.onKeyboardHide();
            }
        }
    }
}
