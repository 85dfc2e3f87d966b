/*
 * Reports whether the Play Store app package is installed on the device.
 */
package com.dorrono.common.utils

import android.content.Context

object GoogleCheckPlayServicesUtils {
    private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    /**
     * 检查 Google Play 商店是否已安装
     */
    fun isGooglePlayStoreInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        try {
            // getPackageInfo throws when no package of that name is installed, and any exception
            // maps to false.
            packageManager.getPackageInfo("com.android.vending", 0)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
