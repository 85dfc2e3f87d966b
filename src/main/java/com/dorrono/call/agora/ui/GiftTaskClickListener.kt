/*
 * Opens the anchor gift task dialog for the local user and current channel on tap, with the button
 * locked for 1000 ms.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.dorrono.call.page.dialog.LiveAnchorGiftTaskDialog

class GiftTaskClickListener(
    private val target: View,
    private val activity: LiveCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        val uid = activity.localUserId.toString()
        // If liveSettingBean or its id is null, an empty channel id is passed, so the dialog still
        // opens.
        val cid = activity.liveSettingBean?.id ?: ""
        LiveAnchorGiftTaskDialog.newInstance(uid, 0, cid)
            .showAllowingStateLoss(activity.supportFragmentManager, "")
        target.postDelayed(GiftTaskClickReset(target), 1000)
    }
}
