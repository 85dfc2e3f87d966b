/*
 * Passes the caller's query parameters unchanged to the diamond record request and emits the
 * transformed list, which may be null, once per collection.
 */
package com.dorrono.partyroom.http

import com.dorrono.library.http.HttpResult
import com.dorrono.partyroom.entity.FlowRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun diamondFlowRecordsFlow(params: Map<String, Any>): Flow<List<FlowRecord>?> = flow {
    val flowResp: HttpResult<MutableList<FlowRecord>?> =
        HttpHelper.getHttpService().getDiamondFlowRecords(params)
    emit(TransformResponseUtil.transformData(flowResp))
}
