/*
 * Makes the bubble action view clickable again after NormalBubbleClickListener's one-second delay.
 */
package com.dorrono.call.page.adapter

import android.view.View

/**
 * 普通气泡按钮去抖重置Runnable
 */
class NormalBubbleResetRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
