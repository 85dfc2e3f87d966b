/*
 * Click listener that opens the rank reward dialog with its reward config list, which may be null,
 * and blocks further taps on the view for one second.
 */
package com.dorrono.partyroom.page.fragment

import com.dorrono.partyroom.entity.RewardConfig
import android.view.View

class RewardClickListener(
    private val view: View,
    private val fragment: PartyRoomRankingFragment,
    private val rewardConfig: List<RewardConfig>?
) : View.OnClickListener {
    override fun onClick(it: View?) {
        view.isClickable = false
        fragment.showRankRewardDialog(rewardConfig)
        view.postDelayed(RewardResetRunnable(view), 1000)
    }
}
