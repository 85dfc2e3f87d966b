package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.TaskInfo
import kotlinx.coroutines.flow.flow

/**
 * 上报派对房间内容
 *
 * @param roomId 房间 ID
 * @param contentUrl 上报内容地址
 * @param seatIndex 麦位序号
 */
fun partyRoomReportFlow(roomId: String, contentUrl: String, seatIndex: Int) = flow {
    val map = HashMap<String, Any>()
    map["roomId"] = roomId
    // status and type are fixed at 0 on every report.
    map["status"] = 0
    map["type"] = 0
    map["content"] = contentUrl
    // seatIndex is sent under the key seatId.
    map["seatId"] = seatIndex
    emit(TransformResponseUtil.transformData<TaskInfo>(HttpHelper.httpService.partyRoomReport(map)))
}
