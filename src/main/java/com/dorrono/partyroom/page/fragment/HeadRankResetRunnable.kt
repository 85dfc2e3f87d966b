/*
 * Makes the view that HeadRankClickListener disabled clickable again one second later.
 */
package com.dorrono.partyroom.page.fragment

import android.view.View

class HeadRankResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
