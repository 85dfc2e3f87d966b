package com.dorrono.partyroom.entity

/**
 * MVP信息单项
 *
 * @property uid 用户ID
 * @property nickname 昵称
 * @property avatar 头像URL
 * @property team 所属队伍
 * @property diamonds 累计送点
 */
data class PartyBattleMvpItem(
    var uid: Long = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var team: Int = 0,
    var diamonds: Long = 0,
)
