/*
 * Wraps the party room ranking request in a cold Flow that emits exactly one converted result per
 * collection.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.RankingInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 查询派对房间贡献榜单列表 / 魅力榜单列表
 *
 * @param rankType 要排名的对象类型
 * @param periodType 时间段
 *
 */
fun getPartyRoomRanksFlow(rankType:String, periodType:String): Flow<RankingInfo> = flow{
    val params = HashMap<String, Any?>()
    params["rankType"] = rankType
    params["periodType"] = periodType
    // The request runs inside the flow builder, so nothing is sent until a collector subscribes.
    emit(TransformResponseUtil.transformData(HttpHelper.getHttpService().getPartyRoomRanks(params)))

}
