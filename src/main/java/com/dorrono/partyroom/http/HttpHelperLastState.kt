/*
 * Cold flow that requests the room's previous PK settlement by room id each time it is collected
 * and emits that single response.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.LastPartyBattleSettlementResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

///房间上一局PK状态
fun lastStateFlow(
    roomId: String
): Flow<LastPartyBattleSettlementResp> = flow {
    emit(
        TransformResponseUtil.transformData(HttpHelper.httpService.lastState(HashMap<String, Any>().apply {
            put("roomId", roomId)
        }))
    )
}
