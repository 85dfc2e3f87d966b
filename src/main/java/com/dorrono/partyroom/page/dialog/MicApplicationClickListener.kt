/*
 * Logs a micApplication tool event and lets the dialog switch mic applications on tap, ignoring
 * further taps on the view for one second.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEvent

/**
 * 麦位申请
 */
class MicApplicationClickListener(
    private val clickedView: View,
    private val dialog: PartyRoomManagerToolDialog
) : View.OnClickListener {
    // 麦位申请开关
    override fun onClick(view: View) {
        clickedView.isClickable = false
        starEvent()
        dialog.onSwitchMicApplication()
        // The restore runnable re-enables the view after 1000 ms.
        clickedView.postDelayed(MicApplicationClickRestore(clickedView), 1000)
    }

    private fun starEvent() {
        ThinkingPonitEvent.partyRoomToolClick("micApplication")
    }
}
