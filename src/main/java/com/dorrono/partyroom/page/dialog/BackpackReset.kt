/*
 * Runnable that makes the view a listener disabled clickable again once its delay ends.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class BackpackReset(private val clickTarget: View) : Runnable {
    override fun run() {
        clickTarget.isClickable = true
    }
}
