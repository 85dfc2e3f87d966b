/*
 * Click listener that asks the ranking fragment to switch its time area, then blocks clicks on the
 * view until TimeAreaResetRunnable runs one second later.
 */
package com.dorrono.partyroom.page.fragment

import android.view.View

class TimeAreaClickListener(
    private val view: View,
    private val fragment: PartyRoomRankingFragment
) : View.OnClickListener {
    override fun onClick(it: View?) {
        view.isClickable = false
        fragment.switchTimeArea()
        view.postDelayed(TimeAreaResetRunnable(view), 1000)
    }
}
