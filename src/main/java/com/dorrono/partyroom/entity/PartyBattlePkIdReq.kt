package com.dorrono.partyroom.entity

/**
 * PK ID 请求数据类
 *
 * @property pkId PK唯一标识
 */
data class PartyBattlePkIdReq(
    var pkId: String = "",
)
