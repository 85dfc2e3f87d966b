package com.dorrono.partyroom.entity

/**
 * PK正常结束数据类
 *
 * @property winnerTeam 获胜队伍
 * @property redScore 红队PK分
 * @property blueScore 蓝队PK分
 */
data class PartyBattleNormalEnd(
    var winnerTeam: Int,
    var redScore: Long,
    var blueScore: Long,
)
