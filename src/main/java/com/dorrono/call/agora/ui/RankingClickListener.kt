/*
 * Shows the viewer ranking dialog for the current channel and local user on tap, with the button
 * locked for 1000 ms.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.dorrono.call.page.dialog.LiveUseMainRankingDialog

class RankingClickListener(
    private val target: View,
    private val activity: LiveCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // If liveSettingBean is null, no dialog opens, but the button is still locked and then
        // unlocked after 1000 ms.
        if (activity.liveSettingBean != null) {
            val channelId = activity.liveSettingBean!!.id!!
            val userId = activity.localUserId.toString()
            LiveUseMainRankingDialog.newInstance(channelId, userId, "viwers")
                .showAllowingStateLoss(activity.supportFragmentManager, "")
        }
        target.postDelayed(RankingClickReset(target), 1000)
    }
}
