/*
 * Runnable posted by HostSeatClickListener that makes the view clickable again.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class HostSeatClickRestore(private val clickedView: View) : Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
