/*
 * Runnable that makes the new streamer tasks button clickable again after the 1000 ms lock.
 */
package com.dorrono.call.agora.ui

import android.view.View

class NewStreamerTasksClickReset(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
