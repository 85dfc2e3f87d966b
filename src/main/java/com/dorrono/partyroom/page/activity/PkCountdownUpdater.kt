/*
 * Shows the PK countdown seconds in the seat panel and picks one of two views by role: hosts and
 * admins get the start-PK row, others get the countdown text.
 */
package com.dorrono.partyroom.page.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.dorrono.partyroom.R

internal suspend fun PartyRoomActivity.updatePkCountdown(leftSec: Int) {
    // Logs each tick under the leftSecFlow tag.
    LogUtils.d("leftSecFlow", "${leftSec}s")
    // Each branch hides the other view, so only one shows; with leftSec 5, hosts see the start
    // label then " 5s", others see the countdown label then " 5s".
    if (isHostOrAdmin()) {
        binding.seatPanel.stvStartPkCountdown.visibility = View.GONE
        binding.seatPanel.llStartPk.visibility = View.VISIBLE
        // setForegroundColor styles only the last appended span, so only the seconds part takes
        // color_FFE600.
        SpanUtils.with(binding.seatPanel.tvStartPkTimeDown)
            .append(getString(R.string.start))
            .append(" ${leftSec}s")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FFE600))
            .create()
    } else {
        binding.seatPanel.llStartPk.visibility = View.GONE
        binding.seatPanel.stvStartPkCountdown.visibility = View.VISIBLE
        SpanUtils.with(binding.seatPanel.stvStartPkCountdown)
            .append(getString(R.string.countdown))
            .append(" ${leftSec}s")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FFE600))
            .create()
    }
}
