/*
 * Sends a room report with the uploaded file path and seat index. Every result of the
 * error-catching flow goes to ReportToServerCollector, which counts face errors.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper

suspend fun reportToServerRoutine(
    partyRoomInfo: PartyRoomInfo,
    remoteFilePath: String,
    seatIndex: Int,
    activity: PartyRoomActivity
) {
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.partyRoomReport(partyRoomInfo.id, remoteFilePath, seatIndex)
    ).collect(ReportToServerCollector(activity))
}
