/*
 * Runs a fixed chain of checks before calling another user: checkBalance, then checkStatus, then
 * checkTime, each passing the same callback along. Every path ends in one callback result,
 * onFailure when the balance or frequency check fails and onSuccess(true) otherwise. The helper
 * keeps no state; it reads the login entity from LoginHelper and the last time for the callee from
 * LatestTimeCache.
 */
package com.dorrono.livehot.helper

import androidx.fragment.app.FragmentActivity

import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.LatestTimeCache
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.ktx.isUser
import com.dorrono.common.ktx.checkBalance
import com.dorrono.common.page.dialog.NotEnoughDialog
import com.dorrono.library.interf.Callback

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class CallCheckHelper private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy builds the single instance once, even when getInstance is first called
         * from several threads.
         */
        private val holder: CallCheckHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CallCheckHelper();
        }

        @JvmStatic
        fun getInstance(): CallCheckHelper = holder
    }

    /**
     * 检查通话权限
     */
    fun check(activity: FragmentActivity, userEntity: UserEntity, callback: Callback<in Boolean>) {
        checkBalance(activity, userEntity, callback);
    }

    /**
     * 检查Balance
     */
    private fun checkBalance(activity: FragmentActivity, userEntity: UserEntity, callback: Callback<in Boolean>) {
        val loginEntity = LoginHelper.get().loginEntity;

        if (CommonApp.isReview) {
            checkStatus(loginEntity, userEntity, callback);
        } else {
            // Anchors pass without a balance check, and users pass only if checkBalance accepts
            // the callee's videoPrice; any other login type gets the dialog.
            if (loginEntity.isAnchor() || (loginEntity.isUser() && loginEntity.checkBalance(userEntity.videoPrice))) {
                checkStatus(loginEntity, userEntity, callback);
            } else {
                NotEnoughDialog.newInstance(loginEntity.getDiamondNum(), "call").show(activity.supportFragmentManager, "");
                // The failure carries an empty Throwable with no message.
                callback.onFailure(Throwable());
            }
        }
    }

    private fun checkStatus(loginEntity: LoginEntity, userEntity: UserEntity, callback: Callback<in Boolean>) {
        checkTime(userEntity.yxAccid, callback);
    }

    /**
     * 检查时间
     */
    private fun checkTime(yxAccid: String, callback: Callback<in Boolean>) {
        val latestTime = LatestTimeCache.getLatestTime(yxAccid);
        // Example: latest 5000 ms and now 5800 gives a gap of 800, which is under 1000, so it is
        // rejected; now 6000 gives a gap of 1000, which is accepted.
        if ((System.currentTimeMillis() - latestTime) < 1000) {
            callback.onFailure(Throwable("Frequent operation, please try again later"));
        } else {
            callback.onSuccess(true);
        }
    }
}
