// Part of the stand-in for XXPermissions (JitPack only): one running request. Runtime permissions
// are asked through the activity's result registry (Android's permission prompt); the special ones
// (overlay, notifications before Android 13) through their settings page. The answer is read from
// what is granted afterwards.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class PermissionRequest {

    /** Not a manifest permission: whether the app's notifications are switched on. */
    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private final List<String> allPermissions;
    private final IPermissionInterceptor interceptor;
    private final OnPermissionCallback callback;
    private final List<String> runtimePermissions = new ArrayList<>();
    private final Deque<String> specialPermissions = new ArrayDeque<>();

    private PermissionRequest(Activity activity, List<String> allPermissions,
                              IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        this.activity = activity;
        this.allPermissions = allPermissions;
        this.interceptor = interceptor;
        this.callback = callback;
        for (String permission : allPermissions) {
            if (isGranted(activity, permission)) {
                continue;
            }
            if (isSpecial(permission)) {
                specialPermissions.add(permission);
            } else {
                runtimePermissions.add(permission);
            }
        }
    }

    static void launch(Activity activity, List<String> allPermissions,
                       IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        new PermissionRequest(activity, allPermissions, interceptor, callback).next();
    }

    private void next() {
        if (!runtimePermissions.isEmpty()) {
            String[] asked = runtimePermissions.toArray(new String[0]);
            runtimePermissions.clear();
            launchOnce(new ActivityResultContracts.RequestMultiplePermissions(), asked);
        } else if (!specialPermissions.isEmpty()) {
            launchOnce(new ActivityResultContracts.StartActivityForResult(),
                    settingsIntent(activity, specialPermissions.poll()));
        } else {
            answer();
        }
    }

    /** Launches one prompt or page; its result only moves the request on. */
    private <I, O> void launchOnce(ActivityResultContract<I, O> contract, I input) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        // The cast needs a ComponentActivity, while XXPermissions itself asks through a fragment
        // it adds, so it accepts any Activity.
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "com.hjq.permissions#" + NEXT_KEY.getAndIncrement(), contract, result -> {
                    launcher.get().unregister();
                    next();
                }));
        launcher.get().launch(input);
    }

    private void answer() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : allPermissions) {
            (isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, true, callback);
            return;
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, false, callback);
        }
        boolean doNotAskAgain = false;
        for (String permission : denied) {
            if (!isSpecial(permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                doNotAskAgain = true;
            }
        }
        interceptor.deniedPermissionRequest(activity, allPermissions, denied, doNotAskAgain, callback);
    }

    static boolean allGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (isNotificationSwitch(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the permission is switched on in a settings page rather than by a prompt. */
    private static boolean isSpecial(String permission) {
        return Permission.SYSTEM_ALERT_WINDOW.equals(permission) || isNotificationSwitch(permission);
    }

    private static boolean isNotificationSwitch(String permission) {
        return NOTIFICATION_SERVICE.equals(permission)
                || (Permission.POST_NOTIFICATIONS.equals(permission)
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);
    }

    /** The settings page for one permission; the app's details page for any other, or for null. */
    static Intent settingsIntent(Context context, String permission) {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
        }
        if (permission != null && isNotificationSwitch(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
    }
}
