/*
 * Sets the given view clickable again when run, undoing a disabled-click state.
 */
package com.dorrono.call.agora.ui

import android.view.View

class ClickResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
