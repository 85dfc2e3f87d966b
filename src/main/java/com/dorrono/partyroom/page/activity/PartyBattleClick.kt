/*
 * Starts a party battle through the activity on tap, guarding against repeat taps by disabling the
 * view until PartyBattleClickReset runs 1000 ms later.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 开始派对对战点击事件
 */
class PartyBattleClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        activity.startPartyBattle()
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(PartyBattleClickReset(clickedView), 1000)
    }
}
