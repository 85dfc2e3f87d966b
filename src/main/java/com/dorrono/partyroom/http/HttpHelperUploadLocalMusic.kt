/*
 * Wraps the local-music upload in a cold flow that posts the room id and music list as one map and
 * emits the transformed response.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow
import org.json.JSONObject

// 上传本地音乐
internal fun uploadLocalMusicFlow(roomId: String,musicList:List<JSONObject>)=flow<Any?> {
    val request= HashMap<String,Any>()
    request["roomId"] = roomId
    request["musicList"] = musicList
    val response = HttpHelper.httpService.uploadLocalMusic(request)
    emit(TransformResponseUtil.transformData(response))
}
