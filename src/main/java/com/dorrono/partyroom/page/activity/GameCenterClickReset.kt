/*
 * Runnable posted by GameCenterClick to make the disabled view clickable again.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 游戏中心重置点击事件
 */
class GameCenterClickReset(private val clickedView: View) : java.lang.Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
