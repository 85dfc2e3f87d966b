/*
 * Decides visibility from a comma-separated level list stored in SPUtils under achor_hide_button:
 * a level listed exactly is shown and any other is hidden, while a null level or any exception
 * counts as not listed.
 */
package com.dorrono.library.utils

import android.view.View

import com.blankj.utilcode.util.SPUtils

/**
 * 检测等级频道
 */
fun isCheckLevelCanCall2StrLevel(userLevel: String?): Boolean {
    if (userLevel == null) return false
    return try {
        val spUtils = SPUtils.getInstance().getString("achor_hide_button", "")
        // Matching is exact, with no trimming: stored "3,5,7" makes "5" true and " 5" false; an
        // empty store splits to [""], which matches no non-empty level.
        val splitList = spUtils.split(",")

        if (splitList.contains(userLevel)) {
            true
        } else {
            false
        }
    } catch (e: Exception) {
        false
    }
}

fun isCheckLevelCanCallByView2StrLevel(userLevel: String?, view: View?) {
    val canCall = isCheckLevelCanCall2StrLevel(userLevel)
    if (view == null) return
    if (!canCall) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

/**
 * The same check, called on the level.
 */
@JvmName("isCheckLevelCanCallByView2StrLevelOn")
fun String?.isCheckLevelCanCallByView2StrLevel(view: View?) = isCheckLevelCanCallByView2StrLevel(this, view)
