/*
 * Checks and requests the permission to draw over other apps. requestOverlayPermission first tries
 * the standard overlay settings screen for this package. When no activity resolves that screen, it
 * picks a vendor settings screen by Build.MANUFACTURER, or shows a toast for an unknown maker.
 * Every screen is started with the same request code, so the caller's activity must forward its
 * onActivityResult here; that method re-checks the permission and reports the outcome in a toast.
 * Below API 23 the permission counts as granted and nothing is requested.
 */
package com.dorrono.library.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import java.lang.reflect.Field;

public class OverlayPermissionUtils {

    /**
     * Shared by the standard screen and every vendor screen, so one result check recognizes them
     * all.
     */
    private static final int REQUEST_CODE_OVERLAY_PERMISSION = 1001;

    /**
     * 检查是否具有后台弹窗权限
     *
     * @param context
     * @return 如果具有后台弹窗权限，则返回 true；否则返回 false
     */
    public static boolean checkOverlayPermission(Context context) {
        // canDrawOverlays exists only from API 23, so older versions return true without calling
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Android 6.0 以下，不需要动态申请权限
            return true;
        }
        if (!Settings.canDrawOverlays(context)) {
            // 不具有后台弹窗权限
            return false;
        }
        // 具有后台弹窗权限
        return true;
    }

    /**
     * 请求后台弹窗权限
     *
     * @param activity
     */
    public static void requestOverlayPermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Android 6.0 以下，不需要动态申请权限
            return;
        }
        // Already granted, so no screen is opened.
        if (checkOverlayPermission(activity)) {
            // 已经具有后台弹窗权限
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The package URI makes the settings screen open on this app's entry rather than on the
        // full app list.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        if (isIntentAvailable(activity, intent)) {
            activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
        } else {
            // Reached only when nothing resolves the standard intent. Names are compared ignoring
            // case, so "HUAWEI" and "Huawei" both reach the Huawei screen.
            String manufacturer = Build.MANUFACTURER;
            // 根据手机厂商跳转到相应的权限设置页面
            if (manufacturer.equalsIgnoreCase("Xiaomi")) {
                openMiuiPermissionPage(activity);
            } else if (manufacturer.equalsIgnoreCase("Huawei") || manufacturer.equalsIgnoreCase("Honor")) {
                openHuaweiPermissionPage(activity);
            } else if (manufacturer.equalsIgnoreCase("OPPO")) {
                openOppoPermissionPage(activity);
            } else if (manufacturer.equalsIgnoreCase("Vivo")) {
                openVivoPermissionPage(activity);
            } else if (manufacturer.equalsIgnoreCase("samsung")) {
                openSamsungPermissionPage(activity);
            } else {
                Toast.makeText(activity, "未找到对应的系统设置页面，请手动前往设置页面开启权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 处理 onActivityResult() 回调结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, Context context) {
        if (requestCode == REQUEST_CODE_OVERLAY_PERMISSION) {
            // Decides by reading the permission again once the user is back. Returns true only for
            // this request code with the permission granted.
            if (checkOverlayPermission(context)) {
                Toast.makeText(context, "已经获取到后台弹出权限", Toast.LENGTH_SHORT).show();
                return true;
            } else {
                Toast.makeText(context, "未获取到后台弹出权限，请重新授权", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    private static boolean isIntentAvailable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // resolveActivity returns null when no installed activity matches, which lets callers fall
        // back to a toast instead of having startActivityForResult throw.
        return intent.resolveActivity(packageManager) != null;
    }

    private static void openMiuiPermissionPage(Activity activity) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        // Each vendor screen takes the package name under its own extra key: "extra_pkgname" here,
        // "packageName" for Huawei and OPPO, and "packagename" for Vivo.
        intent.putExtra("extra_pkgname", activity.getPackageName());
        if (isIntentAvailable(activity, intent)) {
            activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
        } else {
            Toast.makeText(activity, "未找到 MIUI 的权限设置页面，请手动前往设置页面开启权限", Toast.LENGTH_SHORT).show();
        }
    }

    private static void openHuaweiPermissionPage(Activity activity) {
        // The catch also covers a start that throws after the intent resolved, and shows the same
        // toast.
        try {
        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.SingleAppActivity");
        intent.putExtra("packageName", activity.getPackageName());
        if (isIntentAvailable(activity, intent)) {
            activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
        } else {
            Toast.makeText(activity, "未找到 EMUI 的权限设置页面，请手动前往设置页面开启权限", Toast.LENGTH_SHORT).show();
        }
        }catch (ActivityNotFoundException e){
            e.printStackTrace();
            Toast.makeText(activity, "未找到 EMUI 的权限设置页面，请手动前往设置页面开启权限", Toast.LENGTH_SHORT).show();
        }
    }

    private static void openOppoPermissionPage(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity");
        intent.putExtra("packageName", activity.getPackageName());
        if (isIntentAvailable(activity, intent)) {
            activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
        } else {
            Toast.makeText(activity, "未找到 ColorOS 的权限设置页面，请手动前往设置页面开启权限", Toast.LENGTH_SHORT).show();
        }
    }

    private static void openVivoPermissionPage(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
        intent.putExtra("packagename", activity.getPackageName());
        if (isIntentAvailable(activity, intent)) {
            activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
        } else {
            Toast.makeText(activity, "未找到 FuntouchOS 的权限设置页面，请手动前往设置页面开启权限", Toast.LENGTH_SHORT).show();
        }
    }

    private static void openSamsungPermissionPage(Activity activity) {
        Intent intent = new Intent();
        // Starts from the standard overlay action, without the package URI that the main path
        // sets.
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        try {
            // The extra's key is read by reflection from an Intent field of that name. If the
            // lookup throws, the exception is printed and the intent goes ahead with only the
            // action.
            Field field = intent.getClass().getDeclaredField("com.samsung.android.providers.context.permission.ACCESS_BIXBY_VISION_SERVICE");
            field.setAccessible(true);
            intent.putExtra((String) field.get(intent), activity.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same resolve check as the other screens, with a toast as the fallback.
        if (isIntentAvailable(activity, intent)) {
            activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
        } else {
            Toast.makeText(activity, "未找到 Samsung 的权限设置页面，请手动前往设置页面开启权限", Toast.LENGTH_SHORT).show();
        }

    }
}
