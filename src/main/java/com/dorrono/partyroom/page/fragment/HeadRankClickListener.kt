/*
 * Click listener that opens the user info card for the user id it was built with, then blocks
 * further taps on the view for one second.
 */
package com.dorrono.partyroom.page.fragment

import android.view.View

class HeadRankClickListener(
    private val view: View,
    private val fragment: PartyRoomRankingFragment,
    private val userId: String,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        view.isClickable = false
        fragment.showUserInfoCardDialog(userId)
        view.postDelayed(HeadRankResetRunnable(view), 1000)
    }
}
