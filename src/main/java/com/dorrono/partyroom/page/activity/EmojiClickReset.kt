/*
 * Runnable posted by EmojiClick to make the disabled view clickable again.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 表情点击事件重置
 */
class EmojiClickReset(private val clickedView: View) : java.lang.Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
