/*
 * Turns the duration picked in the time-choose dialog into a tip dialog for the same room card,
 * carrying the matching KickOutRoomType value.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.constant.KickOutRoomType
import com.dorrono.partyroom.entity.RoomInfoCard

class KickOutTimeChooseCallBack(
    private val roomInfoCard: RoomInfoCard?,
    private val kickOutPartyRoomTimeChooseDialog: KickOutPartyRoomTimeChooseDialog
) : KickOutPartyRoomTimeChooseDialog.CallBack {

    override fun limitedDuration() {
        // requireActivity throws if the choose dialog is detached, so this must run while it is
        // still attached.
        KickOutPartyRoomTipDialog.newInstance(roomInfoCard, KickOutRoomType.LIMITED_DURATION.value).show(
            kickOutPartyRoomTimeChooseDialog.requireActivity().supportFragmentManager, ""
        )
    }

    override fun permanent() {
        KickOutPartyRoomTipDialog.newInstance(roomInfoCard, KickOutRoomType.PERMANENT.value).show(
            kickOutPartyRoomTimeChooseDialog.requireActivity().supportFragmentManager, ""
        )
    }

}
