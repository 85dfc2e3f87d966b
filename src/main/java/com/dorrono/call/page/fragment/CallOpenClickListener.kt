/*
 * Click handler that flips the private-call switch and then has the fragment apply the new switch
 * state.
 */
package com.dorrono.call.page.fragment

import android.view.View

private class CallOpenClickListener(
    private val clickedView: View,
    private val fragment: LiveRoomMsgFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The view stays disabled for one second, so rapid repeat taps cannot toggle the switch
        // twice.
        clickedView.isClickable = false
        fragment.binding.swCallOpen.isChecked = !fragment.binding.swCallOpen.isChecked
        fragment.updatePrivateCall()
        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 1000)
    }
}
