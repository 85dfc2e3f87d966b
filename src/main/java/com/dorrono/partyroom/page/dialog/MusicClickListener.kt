/*
 * Logs a music tool event, asks the dialog to open or close music, and disables the tapped view
 * for 1000 ms.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEvent

/**
 * 音乐
 */
class MusicClickListener(
    private val clickedView: View,
    private val dialog: PartyRoomManagerToolDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        starEvent()

        dialog.openOrCloseMusic()

        // The restore runnable re-enables clicks.
        clickedView.postDelayed(MusicClickRestore(clickedView), 1000)
    }

    private fun starEvent() {
        ThinkingPonitEvent.partyRoomToolClick("music")
    }
}
