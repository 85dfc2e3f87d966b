package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 派对房间赠送背包礼物
 * @param giftId 礼物ID
 * @param num 礼物数量
 * @param yxAccidList yx 账号ID列表
 * @param roomId 房间ID
 */
internal fun HttpHelper.sendBackpackGiftPartyFlow(giftId:Int, num:Int, yxAccidList:List<String>, roomId:String) =
    flow {
        // Unlike sendBackpackGift, roomId is always sent here, even when empty, and no backpackId
        // or scene is included.
        val map = hashMapOf<String, Any>()
        map["giftId"]=giftId
        map["num"]=num
        map["yxAccidList"]=yxAccidList
        map["roomId"]=roomId
        emit(
            TransformResponseUtil.transformData(
                httpService.sendBackpackGiftParty(map)
            )
        )
    }
