/*
 * Each collection of the returned flow puts the room id, rank type and period type in one map,
 * requests that room's contribution ranks and emits the single converted result.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomRankInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 查询房间内贡献榜
 */
fun getPartyRoomContributionRanksFlow(roomId:String , rankType:String , periodType:String): Flow<PartyRoomRankInfo> =
    flow {
        var map = HashMap<String, Any>()
        map["roomId"] = roomId
        map["rankType"] = rankType
        map["periodType"] = periodType
        val result = HttpHelper.httpService.getPartyRoomContributionRanks(map)
        emit( TransformResponseUtil.transformData( result))
    }
