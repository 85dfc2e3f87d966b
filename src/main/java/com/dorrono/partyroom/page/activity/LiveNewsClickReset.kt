/*
 * Runnable posted by LiveNewsClick to make the disabled view clickable again.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 快讯点击事件重置
 */
class LiveNewsClickReset(private val clickedView: View) : java.lang.Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
