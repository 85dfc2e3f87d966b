package com.dorrono.mine.page.fragment

import android.view.View

/**
 * Posted by GiftIncomeClickListener after 1000 ms to make the view clickable again.
 */
class GiftIncomeClickReset(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
