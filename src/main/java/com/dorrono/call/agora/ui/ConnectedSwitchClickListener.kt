/*
 * Click handler for the connected call that either hides the soft keyboard or switches the video
 * views, then makes the view unclickable for one second.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

class ConnectedSwitchClickListener(
    private val clickedView: View,
    private val activity: ShengWang1V1CallActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        clickedView.isClickable = false
        // While the keyboard is open, a tap only dismisses it, so the video switch needs a later
        // tap.
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            activity.hideSoftKeyboard()
        } else {
            activity.onSwitchVideoView()
        }
        clickedView.postDelayed(
            ConnectedSwitchResetRunnable(clickedView),
            1000L
        )
    }
}
