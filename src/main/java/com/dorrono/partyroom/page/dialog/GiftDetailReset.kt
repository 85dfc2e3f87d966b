/*
 * Runnable that makes the gift detail click target clickable again after the delay.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

class GiftDetailReset(private val clickTarget: View) : Runnable {
    override fun run() {
        clickTarget.isClickable = true
    }
}
