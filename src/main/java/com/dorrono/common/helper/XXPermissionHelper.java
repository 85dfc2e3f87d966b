/*
 * Requests runtime permissions through XXPermissions and reports each outcome to a
 * Callback<Boolean>. Success is reported with true only when every requested permission is
 * granted; anything else calls onFailure with a message-less Throwable and logs the denial. The
 * storage check makes no request and succeeds immediately.
 */
package com.dorrono.common.helper;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.dorrono.common.R;
import com.dorrono.common.utils.permission.PermissionInterceptor;
import com.dorrono.library.interf.Callback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.common.util.log.LogUtil;

import java.util.List;

public final class XXPermissionHelper {
    private XXPermissionHelper() {
    }

    /**
     * Created lazily on the first getInstance call through holder-class initialization.
     */
    private static class InstanceHolder {
        static XXPermissionHelper instance = new XXPermissionHelper();
    }

    public static XXPermissionHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The callback runs synchronously before this method returns.
     */
    public void checkStoragePermission(Activity activity, Callback<Boolean> callback) {
        // 不申请存储权限，直接回调成功
        callback.onSuccess(true);
    }

    /**
     * Camera and microphone must both be granted; the interceptor is given a localized rationale
     * string from the activity's resources.
     */
    public void checkAllPermission(Activity activity, Callback<Boolean> callback) {
        XXPermissions.with(activity)
                // 申请多个权限
                .permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                // 设置权限请求拦截器（局部设置）
                .interceptor(new PermissionInterceptor(activity.getString(R.string.we_need_access_to_these_permissions_in_order_to_make_the_call)))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant, such as camera allowed but microphone refused, gives
                        // allGranted false and is reported as failure.
                        if (allGranted) {
                            callback.onSuccess(true);
                            return;
                        }
                        // The Throwable carries no message, so callers cannot tell which
                        // permission failed; the reason reaches only the log.
                        callback.onFailure(new Throwable());
                        LogUtil.e(activity.getLocalClassName(),StringUtils.getString(R.string.Permission_denied));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // The interface's default handling runs first, then the failure is
                        // reported.
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        callback.onFailure(new Throwable());
                        LogUtil.e(activity.getLocalClassName(),StringUtils.getString(R.string.Permission_denied));
                    }
                });
    }

    /**
     * Same success and failure handling as the camera and microphone request, for a single
     * permission and without an interceptor.
     */
    public void checkNotificationPermission(Activity activity, Callback<Boolean> callback) {
        XXPermissions.with(activity)
                .permission("android.permission.NOTIFICATION_SERVICE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            callback.onSuccess(true);
                            return;
                        }
                        callback.onFailure(new Throwable());
                        LogUtil.e(activity.getLocalClassName(),StringUtils.getString(R.string.Permission_denied));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        callback.onFailure(new Throwable());
                        LogUtil.e(activity.getLocalClassName(),StringUtils.getString(R.string.Permission_denied));
                    }
                });
    }
}
