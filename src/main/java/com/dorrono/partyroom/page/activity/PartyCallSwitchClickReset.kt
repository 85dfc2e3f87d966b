/*
 * Runnable posted by PartyCallSwitchClick to make the disabled view clickable again.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

/**
 * 电话开关点击事件重置
 */
class PartyCallSwitchClickReset(private val clickedView: View) : java.lang.Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
