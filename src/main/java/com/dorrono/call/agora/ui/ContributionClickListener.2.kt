/*
 * Shows the activity's live contribution dialog on tap, then keeps the guarded view unclickable
 * for one second to absorb repeat taps.
 */
package com.dorrono.call.agora.ui

import android.view.View

class ContributionClickListener(
    private val clickedView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener  {
    override fun onClick(v: View) {
      clickedView.isClickable = false
      activity.showLiveContributionDialog()
      clickedView.postDelayed({ clickedView.isClickable = true }, 1000L)
    }
}
