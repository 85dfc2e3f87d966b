package com.dorrono.mine.page.fragment

import android.view.View

/**
 * Posted by SingleClickListener after 1000 ms to make the view clickable again.
 */
class SingleClickReset(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
