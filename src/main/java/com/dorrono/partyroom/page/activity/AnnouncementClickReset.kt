/*
 * Runnable posted by AnnouncementClick to make the disabled view clickable again.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 房间公告点击事件重置
 */
class AnnouncementClickReset(private val clickedView: View) : java.lang.Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
