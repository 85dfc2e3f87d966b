/*
 * Performs the same exact-match level check against the prime_achor_can_call list in SPUtils,
 * except that an empty stored list lets every non-null level through. A null level or an exception
 * gives false, and the View helper maps the result to VISIBLE or GONE.
 */
package com.dorrono.library.utils

import android.view.View

import com.blankj.utilcode.util.SPUtils

/**
 * 检测等级频道
 */
object PrimeNewAchorLevelCallCheckKtx {

    @JvmStatic
    fun isCheckLevelCanCall2StrLevel(userLevel: String?): Boolean {
        if (userLevel == null) return false
        return try {
            val spUtils = SPUtils.getInstance().getString("prime_achor_can_call", "")
            if (spUtils.isNullOrEmpty()) return true
            val splitList = spUtils.split(",")
            splitList.contains(userLevel)
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isCheckLevelCanCallByView2StrLevel(userLevel: String?, view: View?) {
        val canCall = isCheckLevelCanCall2StrLevel(userLevel)
        if (view == null) return
        if (!canCall) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}
