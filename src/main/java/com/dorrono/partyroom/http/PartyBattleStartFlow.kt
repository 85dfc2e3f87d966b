/*
 * Starts a battle by posting roomId, templateId, durationSec and an optional hostInitialTeam to
 * partyBattleStart, then emits the transformed PartyBattleStartResp once.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyBattleStartResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发起团战。hostInitialTeam 为空时不上传。
 */
internal suspend fun partyBattleStartFlow(
    roomId: Long,
    templateId: Long,
    durationSec: Int,
    hostInitialTeam: Int?,
    emitter: FlowCollector<PartyBattleStartResp>
) {
    val body = HashMap<String, Any>()
    body.put("roomId", roomId)
    body.put("templateId", templateId)
    body.put("durationSec", durationSec)
    // A null hostInitialTeam leaves the key out instead of sending null.
    hostInitialTeam?.let { body.put("hostInitialTeam", it) }
    val result = HttpHelper.httpService.partyBattleStart(body)
    emitter.emit(TransformResponseUtil.transformData<PartyBattleStartResp>(result))
}
