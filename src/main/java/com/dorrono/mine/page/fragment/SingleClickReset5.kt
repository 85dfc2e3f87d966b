package com.dorrono.mine.page.fragment

import android.view.View

/**
 * Posted by SingleClickListener5 after 1000 ms to make the view clickable again.
 */
class SingleClickReset5(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
