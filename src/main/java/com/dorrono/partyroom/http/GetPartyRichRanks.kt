/*
 * Collecting the flow sends the rank type and period type as a parameter map to the rich-rank
 * request and emits the single converted ranking result.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.RankingInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 查询土豪榜
 */
fun getPartyRichRanksFlow(rankType:String , periodType:String): Flow<RankingInfo> =
    flow {
        var map = HashMap<String, Any>()
        map["rankType"] = rankType
        map["periodType"] = periodType
        val result = HttpHelper.httpService.getPartyRichRanks(map)
        emit( TransformResponseUtil.transformData( result))
    }
