/*
 * Handles a tap on this room's own PK rank by opening the rank dialog with first argument 0, the
 * PK info's own userId and the room entity's icon, then locking the view for one second.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.dorrono.call.page.dialog.LivePkGiftUserRankDialog
import com.dorrono.common.ktx.notNull

class PkRankSelfClick(
    private val clickView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickView.setClickable(false)
        notNull(activity.mPkInfoBean?.pkId, activity.mPkInfoBean?.userId) {
            pkId, userId ->
            LivePkGiftUserRankDialog.newInstance(
                0,
                pkId,
                userId,
                activity.roomAndJoinRoomEntity?.icon
            ).show()
        }
        // This handler uses PkRankClickResetRunnable, while the opposite-side handler uses its own
        // reset runnable.
        clickView.postDelayed(PkRankClickResetRunnable(clickView), 1000L)
    }
}
