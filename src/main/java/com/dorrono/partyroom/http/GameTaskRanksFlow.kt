/*
 * Requests game task ranks of the given type, transforms the response, then maps it through
 * HttpHelper before emitting it.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.RankingInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun gameTaskRanksFlow(rankType: String): Flow<RankingInfo?> = flow {
    val params = hashMapOf<String, Any>()
    params["type"] = rankType
    // Only the first page is fetched, so at most 100 entries are requested.
    params["page"] = 1
    params["size"] = 100
    val response = HttpHelper.getHttpService().getGameTaskRanks(params)
    val taskResponse = TransformResponseUtil.transformData(response)
    emit(HttpHelper.mapGameTaskRanking(taskResponse))
}
