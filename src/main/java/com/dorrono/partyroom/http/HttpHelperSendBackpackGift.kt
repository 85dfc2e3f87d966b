package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 发送背包礼物
 * @param yxAccidList yx 账号ID列表
 * @param backpackId 背包ID
 * @param giftId 礼物ID
 * @param num 礼物数量
 * @param scene 场景
 * @param roomId 房间ID，为空时不传
 */
internal fun HttpHelper.sendBackpackGiftFlow(
    yxAccidList: List<String>,
    backpackId:Long,
    giftId:Int,
    num:Int,
    scene:String,
    roomId:String?
) =
    flow {
        val map = hashMapOf<String, Any>()
        map["yxAccidList"]=yxAccidList
        map["backpackId"]=backpackId
        map["giftId"]=giftId
        map["num"]=num
        map["scene"]=scene
        // A null or empty roomId is left out, so the request has no roomId key at all; the check
        // also means the !! below never throws.
        if (roomId.isNullOrEmpty().not()){
            map["roomId"]=roomId!!
        }
        emit(
            TransformResponseUtil.transformData(
                httpService.sendBackpackGift(map)
            )
        )
    }
