package com.dorrono.call.entity

/**
 * 房间当前活跃钻石红包列表响应
 */
data class DiamondGiftRoomCurrentListResp(
    val activeList: List<DiamondGiftRoomCurrentResp>? = null,
    val activeCount: Int? = null
)
