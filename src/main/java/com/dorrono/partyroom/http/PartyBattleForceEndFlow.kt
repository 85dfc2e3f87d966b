/*
 * Posts the pkId to partyBattleForceEnd, transforms the raw result as a PartyBattleSettleResp and
 * emits it once; each call sends exactly one request.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyBattleSettleResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 强制结束团战。
 */
internal suspend fun partyBattleForceEndFlow(
    pkId: String,
    emitter: FlowCollector<PartyBattleSettleResp>
) {
    val body = HashMap<String, Any>()
    body.put("pkId", pkId)
    val result = HttpHelper.httpService.partyBattleForceEnd(body)
    emitter.emit(TransformResponseUtil.transformData<PartyBattleSettleResp>(result))
}
