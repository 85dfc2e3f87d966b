/*
 * Runnable posted by BlocklistClickListener that makes the view clickable again.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class BlocklistClickRestore(private val clickedView: View) : Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
