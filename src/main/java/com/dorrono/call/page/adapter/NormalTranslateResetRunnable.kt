/*
 * Makes the translate button clickable again once the one-second delay ends.
 */
package com.dorrono.call.page.adapter

import android.view.View

/**
 * 普通翻译按钮去抖重置Runnable
 */
class NormalTranslateResetRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
