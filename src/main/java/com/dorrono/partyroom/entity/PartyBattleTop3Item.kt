package com.dorrono.partyroom.entity

/** 派对对战 TOP3 排行条目 */
data class PartyBattleTop3Item(
    var uid: Long = 0L,
    var rank: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var diamonds: Long = 0L,
    var isCrownHolder: Boolean = false
)
