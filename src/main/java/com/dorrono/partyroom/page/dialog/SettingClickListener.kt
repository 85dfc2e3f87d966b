/*
 * Logs a setting tool event, dismisses the tool dialog and starts the party room settings screen,
 * disabling the tapped view for one second.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.partyroom.page.activity.PartyRoomSettingActivity

/**
 * 设置
 */
class SettingClickListener(
    private val clickedView: View,
    private val dialog: PartyRoomManagerToolDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        starEvent()

        dialog.dismiss()
        PartyRoomSettingActivity.start(dialog.requireContext())

        // The view is re-enabled after 1000 ms even though the dialog has already been dismissed.
        clickedView.postDelayed(SettingClickRestore(clickedView), 1000)
    }

    private fun starEvent() {
        ThinkingPonitEvent.partyRoomToolClick("setting")
    }
}
