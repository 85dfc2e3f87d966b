/*
 * Builds a roomId/enable map and emits the transformed seat-enable update response when collected.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

fun updateOnSeatEnableFlow(roomId: String,
                       enable: Int) = flow {
    val params = HashMap<String, Any>()
    params["roomId"] = roomId
    params["enable"] = enable
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.updateOnSeatEnable(params)))
}
