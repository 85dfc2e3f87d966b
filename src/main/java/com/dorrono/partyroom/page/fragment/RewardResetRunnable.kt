/*
 * Makes the view that RewardClickListener disabled clickable again one second later.
 */
package com.dorrono.partyroom.page.fragment

import android.view.View

class RewardResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
