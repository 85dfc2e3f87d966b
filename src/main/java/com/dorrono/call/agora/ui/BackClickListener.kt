/*
 * Passes a tap on the back control to the activity's onBackPressed and keeps the control
 * unclickable for 1000 ms, so quick repeat taps are ignored.
 */
package com.dorrono.call.agora.ui

import android.view.View

class BackClickListener(
    private val target: View,
    private val activity: LiveCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        activity.onBackPressed()
        target.postDelayed(BackClickReset(target), 1000)
    }
}
