package com.dorrono.partyroom.page.fragment

import android.view.View

/**
 * Posted by `InitViewClickListener` to re-enable clicks one second later.
 */
class InitViewResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
