/*
 * Waits five seconds, then asks the server to take the given seat down through
 * HttpHelper.applyDownSeat, giving each result to ServerSeatDownCollector and logging flow errors.
 */
package com.dorrono.partyroom.manager

import com.blankj.utilcode.util.LogUtils
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

internal suspend fun handlePartyCallIncomingDownSeat(seatIndex: Int, roomId: String, yxRoomId: String, roomTempId: Long) {
    try {
        delay(5000L)
    } catch (e: Exception) {
        LogUtils.e("handlePartyCallIncoming: 服务端下麦异常: ${e.message}")
        // If the delay is interrupted, for example by cancellation, the server call is skipped.
        return
    }
    try {
        LogUtils.d("handlePartyCallIncoming: 5s后触发服务端下麦, seatIndex=${seatIndex}")
        HttpHelper.applyDownSeat(roomId, seatIndex, yxRoomId, roomTempId)
            .catch { logServerSeatDownError(it) }
            .collect(ServerSeatDownCollector(seatIndex))
    } catch (e: Exception) {
        // Catches failures that escape the catch operator, such as ones thrown while collecting.
        LogUtils.e("handlePartyCallIncoming: 服务端下麦异常: ${e.message}")
    }
}
