/*
 * Fetches an in-room ranking list for the given rank type, emitting one converted NewRankEntity
 * each time the Flow is collected.
 */
package com.dorrono.partyroom.http

import com.dorrono.common.entity.NewRankEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取房间内排行榜单
 *
 * @param rankType 榜单类型
 *
 */
fun getRankingListFlow(rankType:String): Flow<NewRankEntity> = flow{
    val params = HashMap<String, Any?>()
    params["rankType"] = rankType
    emit(TransformResponseUtil.transformData(HttpHelper.getHttpService().getRankingList(params)))

}
