/*
 * Both detail overloads end in one method that picks a context and starts the activity named by a
 * string. The chat opener always starts from the top activity.
 */
package com.dorrono.common.utils

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.netease.nim.uikit.api.NimUIKit

/**
 * Opens the user pages that common cannot name directly: the user-detail page of the app module,
 * and the private chat.
 */
object NavigationUtil {

    private const val DISTRIBUTION_USER_ACTIVITY =
        "com.dorrono.livehot.page.activity.DistributionUserActivity"

    @JvmStatic
    fun startDistributionUserDetail(context: Context?, userId: String, yxAccid: String) {
        startDistributionUserDetail(context, userId, null, yxAccid)
    }

    @JvmStatic
    fun startDistributionUserDetail(context: Context?, userId: String, userType: String?, yxAccid: String) {
        // Falls back to the top activity when context is null, and does nothing if there is none
        // either.
        val from = context ?: ActivityUtils.getTopActivity() ?: return
        val intent = Intent().setClassName(from, DISTRIBUTION_USER_ACTIVITY)
            .putExtra("userId", userId)
            .putExtra("yxAccid", yxAccid)
        if (userType != null) intent.putExtra("userType", userType)
        // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity
        // throws.
        if (from !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
    }

    @JvmStatic
    fun startUserConversation(yxAccid: String) {
        NimUIKit.startP2PSession(ActivityUtils.getTopActivity(), yxAccid, "user_card")
    }
}
