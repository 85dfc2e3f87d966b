package com.dorrono.partyroom.entity

/**
 * 派对房间的一些基本通用配置
 * @param kickOutInterval Long 踢出房间限制的时长
 */
data class PartyRoomBaseConfig(
    var kickOutInterval: Long
)
