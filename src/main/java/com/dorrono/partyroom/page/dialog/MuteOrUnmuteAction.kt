/*
 * Runs the seat prohibit request as a flow: the mute flag picks the operator type, loading shows
 * on start and hides on completion, and each emitted result goes to a MuteOrUnmuteCollector.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.constant.OperatorType
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.page.activity.MuteOrUnmuteCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Sends the mute or unmute request for partyRoomSeat. The same seat goes to
 * MuteOrUnmuteCollector.
 */
internal suspend fun ProfileBottomDialog.muteOrUnmuteAction(roomInfo: PartyRoomInfo, partyRoomSeat: PartyRoomSeat, mute: Boolean) {
    // onCompletion runs on success, failure or cancellation, so the loading indicator is hidden
    // whichever way the request ends.
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.prohibitSeat(
            roomInfo.id,
            partyRoomSeat.seatIndex,
            roomInfo.yxRoomId,
            if (mute) OperatorType.PROHIBIT_MIKE.value else OperatorType.UN_PROHIBIT_MIKE.value,
            roomInfo.roomTempId
        )
    )
        .onStart { showLoading() }
        .onCompletion { hideLoading() }.collect(MuteOrUnmuteCollector(mute, roomInfo, partyRoomSeat))
}
