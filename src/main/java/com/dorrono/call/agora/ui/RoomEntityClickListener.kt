/*
 * Handles a tap only by disabling the guarded view and restoring its clickability one second
 * later.
 */
package com.dorrono.call.agora.ui

import android.view.View

class RoomEntityClickListener(
    private val clickedView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener  {
    override fun onClick(v: View) {
        clickedView.isClickable = false
        clickedView.postDelayed({ clickedView.isClickable = true }, 1000L)
    }
}
