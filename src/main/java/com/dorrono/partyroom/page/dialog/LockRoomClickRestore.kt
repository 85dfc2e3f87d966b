/*
 * Runnable posted by LockRoomClickListener that makes the view clickable again.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class LockRoomClickRestore(private val clickedView: View) : Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
