/*
 * Runnable posted by MicApplicationClick to make the disabled view clickable again.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 连麦申请点击事件重置
 */
class MicApplicationClickReset(private val clickedView: View) : java.lang.Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
