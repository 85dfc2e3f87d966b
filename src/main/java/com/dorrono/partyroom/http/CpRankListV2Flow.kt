/*
 * Builds a cold flow that requests the couple ranking list and emits the transformed response once
 * each time it is collected.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.CpRankResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun cpRankListV2Flow(timeType: String): Flow<CpRankResp> = flow {
    val params = hashMapOf<String, Any>()
    params["rankType"] = "ANCHOR_USER_COUPLE"
    // Any value other than "day" selects the weekly ranking, so "week" and unknown values are
    // treated the same.
    params["dailyType"] = if (timeType == "day") "daily" else "weekly"
    val response = HttpHelper.getHttpService().getCpRankListV2(params)
    emit(TransformResponseUtil.transformData(response))
}
