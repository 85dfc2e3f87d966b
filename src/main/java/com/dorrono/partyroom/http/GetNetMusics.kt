/*
 * Emits the network music list fetched with the caller's query parameters, after the response
 * transform; null is allowed.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.NetMusic
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<NetMusic>?>.getNetMusics(params: Map<String, Any>) {
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getNetMusics(params)))
}
