/*
 * Checks a level against the comma-separated sp_group_msg_can_send list in SPUtils; an empty list
 * allows any non-null level, while null or an exception denies. The View helper turns the result
 * into VISIBLE or GONE.
 */
package com.dorrono.library.utils

import android.view.View

import com.blankj.utilcode.util.SPUtils

/**
 * 检测等级频道
 */
object SendGroupMsgLevelCheckKtx {

    @JvmStatic
    fun isCheckLevelCanGroupSend(userLevel: String?): Boolean {
        if (userLevel == null) return false
        return try {
            val spUtils = SPUtils.getInstance().getString("sp_group_msg_can_send", "")
            if (spUtils.isNullOrEmpty()) return true
            // Exact entries only: stored "2,4" allows "4" and rejects "3".
            val splitList = spUtils.split(",")
            splitList.contains(userLevel)
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isCheckLevelCanGroupSendByView(userLevel: String?, view: View?) {
        val canSend = isCheckLevelCanGroupSend(userLevel)
        if (view == null) return
        if (!canSend) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}
