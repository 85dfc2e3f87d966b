/*
 * On tap, logs a changeMode tool event, opens the party-mode chooser from the dialog, and blocks
 * further taps on the view for one second.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEvent

/**
 * 切换模式
 */
class ChangeModeClickListener(
    private val clickedView: View,
    private val dialog: PartyRoomManagerToolDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        // The event is logged before the chooser opens.
        starEvent()

        dialog.showChoosePartyModeDialog()

        clickedView.postDelayed(ChangeModeClickRestore(clickedView), 1000)
    }

    private fun starEvent() {
        ThinkingPonitEvent.partyRoomToolClick("changeMode")
    }
}
