// Stand-in for com.hjq.permissions.Permission (XXPermissions, JitPack only): the permission names
// the app passes to XXPermissions.permission(...).
package com.hjq.permissions;

public final class Permission {

    /** Drawing over other apps: granted in the system settings page, not by a runtime prompt. */
    public static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";

    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    public static final String CAMERA = "android.permission.CAMERA";

    private Permission() {}
}
