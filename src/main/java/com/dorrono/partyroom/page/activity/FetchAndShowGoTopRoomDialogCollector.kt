/*
 * Collects the top-room seat lookup and offers a dialog that moves the user into that room.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.Top3AvailableSeatInfo
import com.dorrono.partyroom.page.dialog.OutTopRoomDialog
import kotlinx.coroutines.flow.FlowCollector

class FetchAndShowGoTopRoomDialogCollector(
    private val currentRoomId: String,
    private val activity: PartyRoomActivity
) : FlowCollector<Top3AvailableSeatInfo?> {
    override suspend fun emit(value: Top3AvailableSeatInfo?) {
        value ?: return
        // IDs are compared as strings, so a roomId of 123 against currentRoomId "123" counts as
        // the same room and shows nothing.
        if (value.roomId.toString() == currentRoomId) return
        OutTopRoomDialog.newInstance(value)
            .setOnGoConfirm {
                activity.switchToRoom(it.toString())
            }
            .show(activity.supportFragmentManager, "GoTopRoomDialog")
    }
}
