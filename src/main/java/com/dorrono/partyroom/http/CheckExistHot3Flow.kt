/*
 * Returns a cold Flow that, per collection, sends roomId to checkExistHot3 and emits the
 * transformed reply.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

fun checkExistHot3Flow(roomId: String) = flow {
    emit(
        TransformResponseUtil.transformData(HttpHelper.httpService.checkExistHot3(
            hashMapOf(
                "roomId" to roomId
            )
        ))
    )
}
