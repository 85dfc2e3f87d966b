/*
 * Posts pkId, applyId and the approve flag to partyBattleApproveApply and emits the transformed
 * response once; one call serves both approving and rejecting.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.FlowCollector

/**
 * 团战通过 / 驳回申请。
 */
internal suspend fun partyBattleApproveApplyFlow(
    pkId: String,
    applyId: Long,
    approve: Boolean,
    emitter: FlowCollector<Any?>
) {
    val body = HashMap<String, Any>()
    body.put("pkId", pkId)
    body.put("applyId", applyId)
    body.put("approve", approve)
    val result = HttpHelper.httpService.partyBattleApproveApply(body)
    emitter.emit(TransformResponseUtil.transformData(result))
}
