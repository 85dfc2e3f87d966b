/*
 * Sends a prohibit or un-prohibit request for one seat, wrapped by
 * ApiExceptionHandler.getCatchFlow, with loading shown around it, and passes results to
 * MuteOrUnmuteCollector.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.constant.OperatorType
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun PartyRoomActivity.muteOrUnmuteFlow(
    roomInfo: PartyRoomInfo,
    partyRoomSeat: PartyRoomSeat,
    mute: Boolean
) {
    // hideLoading sits in onCompletion, so it also runs on error or cancellation.
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.prohibitSeat(
            roomInfo.id,
            partyRoomSeat.seatIndex,
            roomInfo.yxRoomId,
            if (mute) {
                // mute true sends PROHIBIT_MIKE.value and false sends UN_PROHIBIT_MIKE.value.
                OperatorType.PROHIBIT_MIKE.value
            } else {
                OperatorType.UN_PROHIBIT_MIKE.value
            },
            roomTempId = roomInfo.roomTempId
        )
    ).onStart { showLoading() }.onCompletion { hideLoading() }.collect(
        MuteOrUnmuteCollector(
            mute,
            roomInfo,
            partyRoomSeat
        )
    )
}
