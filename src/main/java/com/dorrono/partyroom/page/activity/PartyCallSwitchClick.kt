/*
 * Forwards taps on the call switch to the activity, with the view unclickable for 1000 ms until
 * PartyCallSwitchClickReset makes it clickable again.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 电话开关点击事件
 */
class PartyCallSwitchClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        activity.onPartyCallSwitchClick()
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(PartyCallSwitchClickReset(clickedView), 1000)
    }
}
