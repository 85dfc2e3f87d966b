/*
 * Makes the target clickable again once DiamondGiftClickListener's delay has passed.
 */
package com.dorrono.call.page.adapter

import android.view.View

/**
 * 钻石礼物去抖重置Runnable
 */
class DiamondGiftResetRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
