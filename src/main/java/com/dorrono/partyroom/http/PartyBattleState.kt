/*
 * Cold flow that, on each collection, queries a room's PK state and emits it once, converted to
 * PartyBattleStateResp.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyBattleStateResp
import kotlinx.coroutines.flow.flow

/**
 * 获取派对PK房间状态
 *
 * @param roomId 房间 ID
 */
fun partyBattleStateFlow(roomId: Long) = flow {
    val map = HashMap<String, Any>()
    map["roomId"] = roomId
    emit(TransformResponseUtil.transformData<PartyBattleStateResp>(HttpHelper.httpService.partyBattleState(map)))
}
