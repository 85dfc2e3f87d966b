/*
 * Click handler that opens the all-gift dialog through the fragment's parent fragment manager,
 * then blocks the clicked view for one second against double taps.
 */
package com.dorrono.call.page.fragment

import android.view.View

import com.dorrono.call.page.dialog.LiveAllGiftDialog

private class OpenAllGiftClickListener(
    private val clickedView: View,
    private val fragment: LiveRoomMsgFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false

        LiveAllGiftDialog.newInstance()
            .showAllowingStateLoss(fragment.parentFragmentManager, "")

        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 1000)
    }
}
