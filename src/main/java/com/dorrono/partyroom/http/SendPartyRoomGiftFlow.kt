/*
 * When collected, builds a gift request for a party room with a fixed scene, calls the HTTP
 * service once and emits the SendPartyRoomGift result from TransformResponseUtil.transformData.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.SendPartyRoomGift
import kotlinx.coroutines.flow.flow

/**
 * 发送礼物
 */
fun sendPartyRoomGiftFlow(
    roomId: String,
    giftId: String,
    num: String,
    yxAccidList: List<String>
) = flow {
    val body = hashMapOf<String, Any>(
        "scene" to "PARTY_ROOM",
        "roomId" to roomId,
        "giftId" to giftId,
        "num" to num,
        "yxAccidList" to yxAccidList
    )
    emit(
        TransformResponseUtil.transformData<SendPartyRoomGift>(
            HttpHelper.getHttpService().sendPartyRoomGift(body)
        )
    )
}
