/*
 * Loads one page of recent party rooms as a cold Flow that emits a single, possibly null, room
 * list per collection.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 查询派对房间列表
 *
 * @param offset 偏移量，非空时才传
 * @param pageSize 页面大小
 *
 */
fun getRecentPartyRoomListFlow(offset:String, pageSize:Int): Flow<List<PartyRoomInfo>?> = flow{
    val params = HashMap<String, Any?>()
    // An empty offset string leaves the key out, so only pageSize is sent.
    if (offset.isNotEmpty()){
        params["offset"] = offset
    }
    params["pageSize"] = pageSize
    emit(TransformResponseUtil.transformData(HttpHelper.getHttpService().getRecentPartyRoomList(params)))

}
