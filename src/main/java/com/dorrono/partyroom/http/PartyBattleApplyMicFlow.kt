/*
 * Sends an apply-mic request for the pkId through partyBattleApplyMic and emits the response,
 * transformed as PartyBattleApplyMicResp, once.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyBattleApplyMicResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 团战申请上麦。desiredTeam / desiredMicId 为空时不上传。
 */
internal suspend fun partyBattleApplyMicFlow(
    pkId: String,
    desiredTeam: Int?,
    desiredMicId: Int?,
    emitter: FlowCollector<PartyBattleApplyMicResp>
) {
    val body = HashMap<String, Any>()
    body.put("pkId", pkId)
    // A null argument leaves its key out of the body, since the map holds only non-null values.
    desiredTeam?.let { body.put("desiredTeam", it) }
    desiredMicId?.let { body.put("desiredMicId", it) }
    val result = HttpHelper.httpService.partyBattleApplyMic(body)
    emitter.emit(TransformResponseUtil.transformData<PartyBattleApplyMicResp>(result))
}
