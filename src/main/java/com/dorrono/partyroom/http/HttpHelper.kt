package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.entity.PartyRoomMode
import com.dorrono.partyroom.entity.RecommendInviteUser
import com.dorrono.partyroom.entity.RoomInfoCard
import com.dorrono.partyroom.entity.RulePageConfig
import com.dorrono.partyroom.entity.Top3AvailableSeatInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method returns a cold flow: nothing is requested until the flow is collected, the request
 * runs again on every new collection, and each collection emits exactly one value, which may be
 * null.
 */
object HttpHelper {
    /**
     * 获取背景图片
     */
    fun getRoomBgImage(roomId: String): Flow<PartyRoomBackground?> {
        return flow {
            // Map values are typed Any, so a null parameter cannot be put into the request map.
            val mutableMapOf = HashMap<String, Any>()
            mutableMapOf["roomId"] = roomId
            val transformData = TransformResponseUtil.transformData(httpService.getRoomBgImage(mutableMapOf))
            emit(transformData)
        }
    }
    fun getRoomTempList(type:Int): Flow<List<PartyRoomMode>?> {
        return flow {
            val mutableMapOf = HashMap<String, Any>()
            mutableMapOf["type"] = type
            val transformData = TransformResponseUtil.transformData(httpService.getRoomTempList(mutableMapOf))
            emit(transformData)
        }
    }
    /**
     * 房间信息卡
     * @param userId
     * @param roomId
     */
    fun getRoomInfoCard(userId: Long, roomId: String): Flow<RoomInfoCard?> {
        return flow {
            val mutableMap: MutableMap<String, Any> = HashMap()
            mutableMap["userId"] = userId
            mutableMap["roomId"] = roomId
            val transformData = TransformResponseUtil.transformData(
                httpService.getRoomInfoCard(mutableMap)
            )
            emit(transformData)
        }
    }
    /**
     * 获取推荐邀请用户列表
     * @param roomId String 房间id
     * @param isHostSeat Int 是否主持排麦位
     * @param offset String 偏移量(非必须参数，
     * 翻页时需携带，首页传空字符串)
     * @param pageSize Int 条目数
     * @return Flow<List<RecommendInviteUser>?>
     */
    fun getRecommendInviteList(
        roomId: String,
        isHostSeat: Int,
        offset: String,
        pageSize: Int
    ): Flow<List<RecommendInviteUser>?> {
        return flow {
            val mutableMap: MutableMap<String, Any> = HashMap()
            mutableMap["roomId"] = roomId
            mutableMap["isHostSeat"] = isHostSeat
            // An empty offset marks the first page, so the key is left out of the request instead
            // of being sent as an empty string; any non-empty value is passed through unchanged.
            if (offset.isNotEmpty()) {
                mutableMap["offset"] = offset
            }
            mutableMap["pageSize"] = pageSize
            val transformData = TransformResponseUtil.transformData(
                httpService.getRecommendInviteList(mutableMap)
            )
            emit(transformData)
        }
    }

    /**
     * 获取前3个有空麦位的房间
     */
    fun getTop3AvailableSeatRoom(): Flow<Top3AvailableSeatInfo?> {
        // This request and the rule page request take no parameters, so no map is built.
        return flow {
            val transformData = TransformResponseUtil.transformData(
                httpService.getTop3AvailableSeatRoom()
            )
            emit(transformData)
        }
    }

    /**
     * 获取规则说明
     */
    fun getRulePageConfig(): Flow<RulePageConfig?> {
        return flow {
            val transformData = TransformResponseUtil.transformData(
                httpService.getRulePageConfig()
            )
            emit(transformData)
        }
    }

    /**
     * 获取规则说明ByAct
     */
    fun getRulePageConfigByAct(belongAct:Int): Flow<RulePageConfig?> {
        return flow {
            val mutableMap: MutableMap<String, Any> = HashMap()
            mutableMap["belongAct"] = belongAct
            val transformData = TransformResponseUtil.transformData(
                httpService.getRulePageConfigByAct(mutableMap)
            )
            emit(transformData)
        }
    }

}
