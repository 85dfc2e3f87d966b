package com.dorrono.partyroom.entity

/**
 * 房间模式实体类
 */
data class PartyRoomMode(
        var roomTempId: Long = 0,   //房间模式id
        var imgUrl: String = "",
        var voiceNum: Int = 0,
        var videoNum: Int = 0,
        var totalSeatNum: Int = 0,  //总麦位
        var createRoomLevel: Int = 0,       //创建房间所需用户等级
)
