/*
 * When collected, posts the chosen background image id for a room and emits the single transformed
 * response as Any.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 设置房间背景
 */
fun setBgImagesFlow(
    roomId: String,
    bgImgId: String,
) = flow {
    val body = hashMapOf<String, Any>(
        "roomId" to roomId,
        "bgImgId" to bgImgId,
    )
    emit(
        TransformResponseUtil.transformData<Any>(
            HttpHelper.getHttpService().setBgImages(body)
        )
    )
}
