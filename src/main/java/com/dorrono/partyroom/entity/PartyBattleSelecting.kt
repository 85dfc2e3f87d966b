package com.dorrono.partyroom.entity

/**
 * 选人阶段数据类
 *
 * @property selectingDurationSec 选人阶段时长（秒）
 */
data class PartyBattleSelecting(
    var selectingDurationSec: Int,
)
