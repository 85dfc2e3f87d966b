/*
 * Opens the activity's contribution dialog on tap and keeps the button locked for 1000 ms, so one
 * tap cannot open it twice.
 */
package com.dorrono.call.agora.ui

import android.view.View

class ContributionClickListener(
    private val target: View,
    private val activity: LiveCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        activity.showLiveContributionDialog()
        target.postDelayed(ContributionClickReset(target), 1000)
    }
}
