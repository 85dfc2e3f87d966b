package com.dorrono.partyroom.page.fragment

import android.view.View

/**
 * Posted by `TimeAreaClickListener` to re-enable clicks one second later.
 */
class TimeAreaResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
