/*
 * Logs a game center view event, opens the activity's game list dialog, and blocks repeat taps on
 * the view until GameCenterClickReset runs 1000 ms later.
 */
package com.dorrono.partyroom.page.activity

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.partyroom.manager.PartyRoomDataManager

/**
 * 游戏中心点击事件
 */
class GameCenterClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        // Without room info the event is still logged, with an empty room id.
        ThinkingPonitEvent.partyGameCenterView(PartyRoomDataManager.roomInfo?.id ?: "", "toolbar")
        activity.showGameListDialog()
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(GameCenterClickReset(clickedView), 1000)
    }
}
