/*
 * Opens the anchor gift task dialog for the current anchor and room, disabling the guarded view
 * for one second around the call.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.dorrono.call.page.dialog.LiveAnchorGiftTaskDialog

class GiftTaskClickListener(
    private val clickedView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener  {
    override fun onClick(v: View) {
        clickedView.isClickable = false
        //礼物任务
        LiveAnchorGiftTaskDialog.newInstance(activity.mAnchorId.toString(), roomId = activity.mRoomId.toString()).showAllowingStateLoss(activity.supportFragmentManager, "")
        // The 1000 ms delay is the debounce window for repeat taps.
        clickedView.postDelayed({ clickedView.isClickable = true }, 1000L)
    }
}
