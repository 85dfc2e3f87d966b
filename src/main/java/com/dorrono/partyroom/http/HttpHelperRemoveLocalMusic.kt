package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 移除本地音乐
 * @param roomId 房间ID
 * @param yxRoomId yx 房间ID
 * @param musicIdList 音乐ID列表
 */
internal fun HttpHelper.removeLocalMusicFlow(roomId: String, yxRoomId: String, musicIdList: List<Long>) =
    flow {
        val map = hashMapOf<String, Any>()
        map["roomId"] = roomId
        map["yxRoomId"] = yxRoomId
        // The whole list goes in as one value; an empty list is still sent rather than left out.
        map["musicIdList"] = musicIdList
        emit(TransformResponseUtil.transformData(httpService.removeLocalMusic(map)))
    }
