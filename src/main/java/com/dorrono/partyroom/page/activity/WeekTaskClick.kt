/*
 * Shows the activity's weekly task dialog on tap and keeps the view unclickable for 1000 ms, after
 * which WeekTaskClickReset restores it.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 每周任务点击事件
 */
class WeekTaskClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        activity.showWeekTaskDialog()
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(WeekTaskClickReset(clickedView), 1000)
    }
}
