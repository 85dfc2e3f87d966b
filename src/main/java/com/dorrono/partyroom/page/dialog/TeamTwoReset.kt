/*
 * Runnable that makes the team two click target clickable again after the delay.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class TeamTwoReset(private val clickTarget: View) : Runnable {
    override fun run() {
        clickTarget.isClickable = true
    }
}
