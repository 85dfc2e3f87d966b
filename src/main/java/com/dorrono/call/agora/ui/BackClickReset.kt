/*
 * Runnable that makes the back control clickable again after BackClickListener's 1000 ms lock.
 */
package com.dorrono.call.agora.ui

import android.view.View

class BackClickReset(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
