/*
 * Each collection of the flow requests one page of room background images and emits the converted,
 * possibly null, list once.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomBackground
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 分页查询背景图
 */
fun getPartyRoomBgImagesFlow(pageSize:Int , offset:String): Flow<List<PartyRoomBackground>?> =
    flow {
        var map = HashMap<String, Any>()
        map["pageSize"] = pageSize
        // An empty offset leaves the key out entirely, so then only pageSize is sent.
        if (offset.isNotEmpty()){
            map["offset"] = offset
        }
        val result = HttpHelper.httpService.getPartyRoomBgImages(map)
        emit( TransformResponseUtil.transformData( result))
    }
