/*
 * Click handler that asks the fragment to send a message, then disables the view for one second to
 * avoid duplicate sends.
 */
package com.dorrono.call.page.fragment

import android.view.View

private class SendMsgClickListener(
    private val clickedView: View,
    private val fragment: LiveRoomMsgFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false
        fragment.sendMsg()
        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 1000)
    }
}
