/*
 * Sends the hold-seat request for the dialog's user on the given seat, with operatorType choosing
 * the action and UpOrDownMicErrorHandler passed to getCatchFlow; loading brackets the request, and
 * UpOrDownMicCollector dismisses the dialog on emission.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ProfileBottomDialog.upOrDownMicAction(
    roomId: String,
    seatIndex: Int,
    operatorType: Int,
    yxRoomId: String,
   partyRoomInfo: PartyRoomInfo
) {
    // userId comes from the dialog rather than the parameters, while roomTempId is read from
    // partyRoomInfo.
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.holdSeat(
            roomId,
            seatIndex,
            userId,
            operatorType,
            yxRoomId,
            partyRoomInfo.roomTempId
        ), UpOrDownMicErrorHandler
    )
        .onStart { upOrDownMicOnStart() }
        .onCompletion { upOrDownMicOnCompletion() }.collect(UpOrDownMicCollector(this))

}
