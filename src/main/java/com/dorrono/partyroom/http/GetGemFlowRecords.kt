/*
 * Emits gem flow records, fetched with the caller's query parameters and run through the response
 * transform, into a collector that accepts null.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.FlowRecord
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<FlowRecord>?>.getGemFlowRecords(params: Map<String, Any>) {
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getGemFlowRecords(params)))
}
