/*
 * Handles a tap on the opponent's PK rank by opening the rank dialog with the opposite side's user
 * and icon, then locking the view for one second.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.dorrono.call.page.dialog.LivePkGiftUserRankDialog
import com.dorrono.common.ktx.notNull

class PkRankOppositeClick(
    private val clickView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickView.setClickable(false)
        // The dialog is built from pkId and the opponent's userId, both read through the nullable
        // mPkInfoBean.
        notNull(
            activity.mPkInfoBean?.pkId,
            activity.mPkInfoBean?.oppositePkInfoVo?.userId
        ) { pkId, userId ->
            LivePkGiftUserRankDialog.newInstance(
                1,
                pkId,
                userId,
                activity.mPkInfoBean?.oppositePkInfoVo?.icon
            ).show()
        }
        // The re-enable is posted whether or not a dialog opened, so taps are limited to one per
        // second.
        clickView.postDelayed(PkRankOppositeClickResetRunnable(clickView), 1000L)
    }
}
