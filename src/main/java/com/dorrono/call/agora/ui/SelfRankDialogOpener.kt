/*
 * Opens the PK gift rank dialog for the given pk and user with first argument 0, showing the room
 * entity's icon, the same dialog PkRankSelfClick builds.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.page.dialog.LivePkGiftUserRankDialog

class SelfRankDialogOpener(
    private val activity: LookLiveActivity
) : (String, Int) -> Unit {
    override fun invoke(pkId: String, userId: Int) {
        LivePkGiftUserRankDialog.newInstance(
            0,
            pkId,
            userId,
            activity.roomAndJoinRoomEntity?.icon
        ).show()
    }
}
