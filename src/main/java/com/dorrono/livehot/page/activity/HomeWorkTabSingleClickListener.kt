/*
 * On click, shows pager page 3 without animation and scrolls the homework fragment, if present,
 * back to the top.
 */
package com.dorrono.livehot.page.activity

import android.view.View

class HomeWorkTabSingleClickListener(private val target: View, private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Blocks double taps for 1000 ms.
        target.isClickable = false
        activity.binding.vp2.setCurrentItem(3, false)
        activity.homeworkFragment?.let {
            it.binding.nestedScrollView.scrollTo(0, 0)
        }
        target.postDelayed({
            target.isClickable = true
        }, 1000)
    }

}
