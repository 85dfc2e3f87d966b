/*
 * Checks whether the app may post notifications and opens the system settings so the user can turn
 * them on. getToNotifySettingPage first tries the app's notification settings screen. If starting
 * that throws, it reuses the same intent for the app details screen.
 */
package com.dorrono.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 检查通知推送权限是否打开
 */
fun checkPushSwitchStatus(context: Context): Boolean {
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    // NotificationManagerCompat reports whether notifications are enabled for this app; the result
    // is only logged and returned.
    val isOpened = notificationManagerCompat.areNotificationsEnabled()

    return if (isOpened) {
        val deviceInfo = "通知权限已经被打开\n手机型号:${Build.MODEL}\nSDK版本:${Build.VERSION.SDK_INT}" +
                "\n系统版本:${Build.VERSION.RELEASE}\n软件包名:${AppUtils.getAppPackageName()}"
        LogUtils.d("权限开启情况：$deviceInfo")
        true
    } else {
        LogUtils.d("权限开启情况：通知权限没有被开启，点击去开启")
        false
    }
}

/**
 * 跳转至通知设置页面
 */
fun getToNotifySettingPage(activity: Activity) {
    val mIntent = Intent()

    try {
        // 进入应用通知设置页面
        mIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

        val uid = activity.applicationInfo.uid
        mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
        // Extra keys put on the intent next to the standard EXTRA_APP_PACKAGE.
        mIntent.putExtra("app_package", AppUtils.getAppPackageName())
        mIntent.putExtra("app_uid", uid)
        activity.startActivity(mIntent)
    } catch (ex: Exception) {
        // Reached when starting the notification settings screen throws, for example when no
        // activity handles the action.
        ex.printStackTrace()
        // 失败时进入应用详情页面
        mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // 应用详情页面需要 package: 形式的 data 才能定位到本应用
        mIntent.data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
        mIntent.putExtra("package", AppUtils.getAppPackageName())
        activity.startActivity(mIntent)
    }
}
