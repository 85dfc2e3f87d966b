/*
 * Sends the room id with a fixed type value to openEffect and emits the transformed response to
 * the collector once.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun openEffectFlow(roomId: String, emitter: FlowCollector<Any?>) {
    val body = HashMap<String, Any>()
    body.put("roomId", roomId)
    body.put("type", 2)
    val result = HttpHelper.httpService.openEffect(body)
    emitter.emit(TransformResponseUtil.transformData(result))
}
