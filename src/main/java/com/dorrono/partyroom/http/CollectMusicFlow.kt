/*
 * Builds a parameter map for collecting a song and emits the transformed server response once the
 * cold flow is collected.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 歌曲收藏
 */
fun collectMusicFlow(
    songId: Long, type: Int, musicType: Int
) = flow {
    val params = HashMap<String, Any>().apply {
        put("songId", songId)
        put("type", type)
        put("musicType", musicType)
    }
    emit(TransformResponseUtil.transformData<Any>(HttpHelper.httpService.collectMusic(params)))
}
