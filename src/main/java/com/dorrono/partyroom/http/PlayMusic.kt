/*
 * Forwards caller-built params as-is to play-music, emitting the Boolean result once.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 播放音乐
 *
 * @param params 参数
 */
fun playMusicFlow(params: Map<String, Any?>) = flow {
    emit(TransformResponseUtil.transformData<Boolean>(HttpHelper.httpService.playMusic(params)))
}
