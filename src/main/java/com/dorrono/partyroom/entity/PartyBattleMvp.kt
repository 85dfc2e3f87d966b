package com.dorrono.partyroom.entity

/**
 * 队伍MVP数据类
 *
 * @property team 队伍ID
 * @property mvpName MVP用户昵称
 * @property total MVP点数
 */
data class PartyBattleMvp(
    var team: Int,
    var mvpName: String,
    var total: Long,
)
