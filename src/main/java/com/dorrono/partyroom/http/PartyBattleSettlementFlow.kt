/*
 * Fetches settlement data by posting the pkId to partyBattleSettlement, then emits the result,
 * transformed as PartyBattleSettlementResp, once to the collector.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyBattleSettlementResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 拉取团战结算。
 */
internal suspend fun partyBattleSettlementFlow(
    pkId: String,
    emitter: FlowCollector<PartyBattleSettlementResp>
) {
    val body = HashMap<String, Any>()
    body.put("pkId", pkId)
    val result = HttpHelper.httpService.partyBattleSettlement(body)
    emitter.emit(TransformResponseUtil.transformData<PartyBattleSettlementResp>(result))
}
