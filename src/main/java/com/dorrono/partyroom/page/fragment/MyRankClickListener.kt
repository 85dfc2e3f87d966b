/*
 * Click listener for the signed-in user's own rank entry: opens that user's info card and blocks
 * further taps on the view for one second.
 */
package com.dorrono.partyroom.page.fragment

import android.view.View
import com.dorrono.common.helper.LoginHelper

class MyRankClickListener(
    private val view: View,
    private val fragment: PartyRoomRankingFragment,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        view.isClickable = false
        // The user id is read from LoginHelper when the click happens, not when the listener is
        // built.
        fragment.showUserInfoCardDialog(LoginHelper.get().getLoginEntity().userId.toString())
        view.postDelayed(MyRankResetRunnable(view), 1000)
    }
}
