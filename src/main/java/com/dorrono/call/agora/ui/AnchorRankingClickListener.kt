/*
 * Handles a tap on the weekly anchor ranking button: it locks the button, logs the tap, shows the
 * ranking dialog for the local user, and posts AnchorRankingClickReset to unlock the button after
 * 1000 ms.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.dorrono.call.page.dialog.LiveAnchorRankingDialog
import com.dorrono.common.utils.ThinkingPonitEvent

class AnchorRankingClickListener(
    private val target: View,
    private val activity: LiveCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        ThinkingPonitEvent.clickWeekGiftRankButton()
        LiveAnchorRankingDialog.newInstance(activity.localUserId.toString())
            .showAllowingStateLoss(activity.supportFragmentManager, "")
        target.postDelayed(AnchorRankingClickReset(target), 1000)
    }
}
