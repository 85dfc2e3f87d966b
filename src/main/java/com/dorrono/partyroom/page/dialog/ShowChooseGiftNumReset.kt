/*
 * Runnable that makes the chooser click target clickable again once its 1000 ms delay passes.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class ShowChooseGiftNumReset(private val clickTarget: View) : Runnable {
    override fun run() {
        clickTarget.isClickable = true
    }
}
