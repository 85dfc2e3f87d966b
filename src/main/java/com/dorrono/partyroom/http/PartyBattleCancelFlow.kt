/*
 * Posts the pkId to partyBattleCancel, passes the raw result through
 * TransformResponseUtil.transformData and emits what it returns once.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.FlowCollector

/**
 * 取消团战。
 */
internal suspend fun partyBattleCancelFlow(
    pkId: String,
    emitter: FlowCollector<Any?>
) {
    val body = HashMap<String, Any>()
    body.put("pkId", pkId)
    val result = HttpHelper.httpService.partyBattleCancel(body)
    emitter.emit(TransformResponseUtil.transformData(result))
}
