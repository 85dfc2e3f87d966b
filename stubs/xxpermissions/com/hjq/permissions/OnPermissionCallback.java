// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, JitPack only): the answer
// to XXPermissions.request(...).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that are granted
     * @param allGranted  whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the permissions that are denied
     * @param doNotAskAgain whether one of them can no longer be asked for by a prompt
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
