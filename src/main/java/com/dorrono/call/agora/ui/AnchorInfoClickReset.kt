/*
 * Sets the given view clickable again when run, ending a tap lock.
 */
package com.dorrono.call.agora.ui

import android.view.View

class AnchorInfoClickReset(
    private val clickView: View
) : Runnable {

    override fun run() {
        clickView.setClickable(true)
    }
}
