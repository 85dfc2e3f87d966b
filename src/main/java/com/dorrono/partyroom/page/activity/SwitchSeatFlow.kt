/*
 * Asks the server to exchange the caller's seat for partyRoomSeat, passing SwitchSeatErrorHandler
 * with the request to ApiExceptionHandler.getCatchFlow. A loading indicator is shown while the
 * request runs, and emitted results are handed to SwitchSeatCollector.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.constant.OperatorType
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun PartyRoomActivity.switchSeatFlow(
    partyRoomId: String,
    partyRoomSeat: PartyRoomSeat,
    partyRoomInfo: PartyRoomInfo,
    ownerId: Long,
) {
    //换麦
    ApiExceptionHandler
        .getCatchFlow(
            HttpHelper.exchangeSeat(
                partyRoomId,
                partyRoomSeat.seatIndex,
                partyRoomSeat.seatType,
                OperatorType.EXCHANGE_MIKE.value,
                partyRoomInfo.yxRoomId,
                partyRoomInfo.roomTempId
            ), SwitchSeatErrorHandler(partyRoomSeat, partyRoomId, ownerId)
        )
        .onStart {
            showLoading()
        }
        .onCompletion {
            // onCompletion runs after success, failure or cancellation, so loading is hidden in
            // every case.
            hideLoading()
        }
        .collect(SwitchSeatCollector(partyRoomSeat, partyRoomId, ownerId, this))
}
