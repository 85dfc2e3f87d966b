/*
 * When collected, sends one set-admin request for a user in a room and emits the service response
 * from TransformResponseUtil.transformData as an untyped Any.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 设置管理员
 */
fun setAdminFlow(
    roomId: String,
    userId: Long,
    operationType: Int
) = flow {
    val body = hashMapOf<String, Any>(
        "roomId" to roomId,
        "userId" to userId,
        "operationType" to operationType
    )
    emit(
        TransformResponseUtil.transformData<Any>(
            HttpHelper.getHttpService().setAdmin(body)
        )
    )
}
