/*
 * Runnable that makes the team one click target clickable again after the delay.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class TeamOneReset(private val clickTarget: View) : Runnable {
    override fun run() {
        clickTarget.isClickable = true
    }
}
