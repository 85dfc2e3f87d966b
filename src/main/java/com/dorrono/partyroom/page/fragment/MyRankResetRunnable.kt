/*
 * Makes the view that MyRankClickListener disabled clickable again one second later.
 */
package com.dorrono.partyroom.page.fragment

import android.view.View

class MyRankResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
