// Stand-in for FloatWindow (com.yhao.floatwindow): told whether the float window could be shown,
// which needs the draw-over-other-apps permission.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
