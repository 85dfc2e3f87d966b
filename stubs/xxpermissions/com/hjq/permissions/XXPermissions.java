// Stand-in for com.hjq.permissions.XXPermissions (XXPermissions, JitPack only): a request for
// permissions, asked through Android's own permission API (PermissionRequest) and answered from
// what is granted.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    /** Used when the caller sets none: asks at once and hands the answer to the callback. */
    private static final IPermissionInterceptor DEFAULT_INTERCEPTOR = new IPermissionInterceptor() {};

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Answers at once when every permission is granted already; otherwise the interceptor is
     * asked to launch the request, and the answer comes when the user is done with it.
     */
    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        IPermissionInterceptor chosen = interceptor != null ? interceptor : DEFAULT_INTERCEPTOR;
        List<String> all = new ArrayList<>(permissions);
        if (PermissionRequest.allGranted(activity, all)) {
            chosen.grantedPermissionRequest(activity, all, all, true, callback);
        } else {
            chosen.launchPermissionRequest(activity, all, callback);
        }
    }

    /** Opens the settings page where the given permissions are switched on by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(PermissionRequest.settingsIntent(activity,
                permissions.size() == 1 ? permissions.get(0) : null));
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (!(current instanceof Activity) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        return (Activity) current;
    }
}
