/*
 * Shows the activity's task rule dialog on tap, ignoring taps on the view for 1000 ms until
 * TaskRuleClickReset makes it clickable again.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 任务规则点击事件
 */
class TaskRuleClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        activity.showTaskRuleDialog()
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(TaskRuleClickReset(clickedView), 1000)
    }
}
