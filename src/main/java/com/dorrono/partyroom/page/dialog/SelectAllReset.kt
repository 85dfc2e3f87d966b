/*
 * Runnable that makes the select-all click target clickable again when the delay ends.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class SelectAllReset(private val clickTarget: View) : Runnable {
    override fun run() {
        clickTarget.isClickable = true
    }
}
