/*
 * Sends a lock or unlock request for one seat and wraps it with ApiExceptionHandler.getCatchFlow.
 * It shows loading while the request runs and hands each result to LockOrUnlockCollector.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.constant.OperatorType
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun PartyRoomActivity.lockOrUnlockFlow(
    roomInfo: PartyRoomInfo,
    partyRoomSeat: PartyRoomSeat,
    lock: Boolean
) {
    // Loading is cleared in onCompletion, which runs on normal end, error or cancellation.
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.lockSeat(
            roomInfo.id,
            partyRoomSeat.seatIndex,
            roomInfo.yxRoomId,
            if (lock) {
                // lock true sends LOCK_MIKE.value and false sends UNLOCK_MIKE.value.
                OperatorType.LOCK_MIKE.value
            } else {
                OperatorType.UNLOCK_MIKE.value
            },
            roomTempId = roomInfo.roomTempId
        )
    ).onStart { showLoading() }.onCompletion { hideLoading() }
        .collect(
            LockOrUnlockCollector(
                lock,
                roomInfo,
                partyRoomSeat
            )
        )
}
