/*
 * Requests one page of a room's waiting-area queue as a cold Flow, emitting a single converted
 * result each time it is collected.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.QueueSeatInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 查询派对房间等候区列表
 *
 * @param roomId 房间ID
 * @param pageSize 页面大小
 * @param offset 偏移量，大于0时才传
 *
 */
fun getQueueSeatListFlow(roomId:String, pageSize:Int, offset:Long): Flow<QueueSeatInfo?> = flow{
    val params = HashMap<String, Any?>()
    params["roomId"] = roomId
    params["pageSize"] = pageSize
    // An offset of zero or less leaves the key out, so an offset of 0 sends only roomId and
    // pageSize.
    if (offset>0)
    params["offset"] = offset
    emit(TransformResponseUtil.transformData(HttpHelper.getHttpService().getQueueSeatList(params)))

}
