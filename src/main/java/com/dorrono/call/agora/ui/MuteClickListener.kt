/*
 * Calls the activity's toggleMuteOppositeAnchor on tap and keeps the button locked for 1000 ms, so
 * rapid taps cannot toggle it twice.
 */
package com.dorrono.call.agora.ui

import android.view.View

class MuteClickListener(
    private val target: View,
    private val activity: LiveCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        activity.toggleMuteOppositeAnchor()
        target.postDelayed(MuteClickReset(target), 1000)
    }
}
