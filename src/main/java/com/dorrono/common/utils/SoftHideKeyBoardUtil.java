package com.dorrono.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Full-screen and immersive activities are not resized for the soft keyboard. This resizes the
 * content's child to the visible area whenever that area changes, so the focused input stays above
 * the keyboard.
 */
public class SoftHideKeyBoardUtil {

    private final View child;
    private final FrameLayout.LayoutParams params;
    private int previousUsableHeight;

    public static void assistActivity(Activity activity) {
        if (activity != null) {
            new SoftHideKeyBoardUtil(activity);
        }
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        child = content.getChildAt(0);
        if (child == null) {
            params = null;
            return;
        }
        params = (FrameLayout.LayoutParams) child.getLayoutParams();
        child.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeChild);
    }

    private void resizeChild() {
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        if (usableHeight == previousUsableHeight) {
            return;
        }
        int fullHeight = child.getRootView().getHeight();
        int hiddenByKeyboard = fullHeight - usableHeight;
        if (hiddenByKeyboard > fullHeight / 4) {
            params.height = fullHeight - hiddenByKeyboard;
        } else {
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        child.requestLayout();
        previousUsableHeight = usableHeight;
    }
}
