/*
 * Plugs into XXPermissions as its request interceptor. Before the system prompt,
 * launchPermissionRequest shows a dialog with the constructor's message; confirming starts the
 * library's default request, and cancelling reports every permission as denied. When a request
 * ends in denial, deniedPermissionRequest passes it to the callback and, only for a permanent
 * denial, offers the app's permission settings.
 */
package com.dorrono.common.utils.permission;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dorrono.common.R;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Explains why the permissions are needed before the system asks, and offers the app's settings
 * page when a permission was denied for good.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    private final String message;

    public PermissionInterceptor(String message) {
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                        OnPermissionCallback callback) {
        // A finishing or destroyed activity cannot show the dialog, so nothing is requested and
        // the callback is not called.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The dialog cannot be dismissed by back or an outside tap, so it ends only through one of
        // its two buttons.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.Tips)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, (DialogInterface dialog, int which) ->
                        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback))
                .setNegativeButton(R.string.cancel, (DialogInterface dialog, int which) -> {
                    // Cancel reports all requested permissions with doNotAskAgain false, since the
                    // system never asked.
                    if (callback != null) {
                        callback.onDenied(allPermissions, false);
                    }
                })
                .show();
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, boolean doNotAskAgain,
                                        OnPermissionCallback callback) {
        // The callback hears the denial first, whether or not the settings dialog follows.
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
        if (!doNotAskAgain || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.Tips)
                .setMessage(R.string.common_permission_manual_assign_fail_hint)
                .setPositiveButton(R.string.go_to_setttings, (DialogInterface dialog, int which) ->
                        XXPermissions.startPermissionActivity(activity, deniedPermissions))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
