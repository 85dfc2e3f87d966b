/*
 * On tap, asks the activity to close through myFinish and blocks further taps on the guarded view
 * for one second.
 */
package com.dorrono.call.agora.ui

import android.view.View

class FinishClickListener(
    private val clickedView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickedView.isClickable = false
        //退出
        activity.myFinish()
        clickedView.postDelayed({ clickedView.isClickable = true }, 1000L)
    }
}
