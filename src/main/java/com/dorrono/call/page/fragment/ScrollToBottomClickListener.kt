/*
 * Click handler that jumps the message list to the bottom.
 */
package com.dorrono.call.page.fragment

import android.view.View

private class ScrollToBottomClickListener(
    private val clickedView: View,
    private val fragment: LiveRoomMsgFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false
        // The flag is cleared before scrolling, so the fragment no longer treats the list as
        // scrolled by the user.
        fragment.isUserScrolling = false
        fragment.scrollToBottom()
        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 1000)
    }
}
