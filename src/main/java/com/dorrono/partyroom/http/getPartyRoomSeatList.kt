/*
 * Exposes the seat list request for one room as a cold Flow that emits a single, possibly null,
 * seat list per collection.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomSeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 查询派对房间座位列表
 *
 * @param roomId 房间ID
 *
 */
fun getPartyRoomSeatListFlow(roomId:String): Flow<List<PartyRoomSeat>?> = flow{
    val params = HashMap<String, Any?>()
    params["roomId"] = roomId
    emit(TransformResponseUtil.transformData(HttpHelper.getHttpService().getPartyRoomSeatList(params)))

}
