/*
 * Cold flow that calls hasBackpackItems once per collection, always sending an empty map.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 是否有背包物品
 */
fun hasBackpackItemsFlow(
): Flow<Boolean?> = flow {
    val params = HashMap<String, Any>()
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.hasBackpackItems(params)))
}
