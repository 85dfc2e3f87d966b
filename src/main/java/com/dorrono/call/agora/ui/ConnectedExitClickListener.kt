/*
 * Click handler that opens the exit dialog during a connected call and makes the view unclickable
 * for one second to block repeated taps.
 */
package com.dorrono.call.agora.ui

import android.view.View

class ConnectedExitClickListener(
    private val clickedView: View,
    private val activity: ShengWang1V1CallActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        clickedView.isClickable = false
        activity.showExitDialog(false)
        clickedView.postDelayed(
            ConnectedExitResetRunnable(clickedView),
            1000L
        )
    }
}
