/*
 * Opens the blocklist from the tool dialog on tap, with the tapped view kept unclickable for one
 * second.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View

/**
 * 黑名单
 */
class BlocklistClickListener(
    private val clickedView: View,
    private val dialog: PartyRoomManagerToolDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        dialog.showBlocklistDialog()
        // Taps within these 1000 ms are ignored.
        clickedView.postDelayed(BlocklistClickRestore(clickedView), 1000)
    }
}
