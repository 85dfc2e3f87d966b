/*
 * Runnable posted by MicApplicationClickListener that makes the view clickable again.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class MicApplicationClickRestore(private val clickedView: View) : Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
