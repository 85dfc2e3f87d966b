/*
 * Each collection of the returned cold flow requests the gift list for the given room with scene
 * set to 2, then emits the converted result once.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.GiftVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 房间礼物列表
 */
fun getPartyCallGiftListFlow(roomId:String): Flow<List<GiftVo>?> =
    flow {
        var map = HashMap<String, Any>()
        map["roomId"] = roomId
        map["scene"] = 2
        val result = HttpHelper.httpService.getPartyCallGiftList(map)
        emit( TransformResponseUtil.transformData( result))
    }
