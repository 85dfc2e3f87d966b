// Stand-in for FloatWindow (com.yhao.floatwindow): a float window built by FloatWindow.with().
package com.yhao.floatwindow;

import android.view.View;

public interface IFloatWindow {
    void show();

    boolean isShowing();

    View getView();
}
