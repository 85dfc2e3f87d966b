/*
 * Battle settings: the totalSwitch value plus the cooldown and opponent-selecting durations, all
 * as ints.
 */
package com.dorrono.partyroom.entity

data class PartyBattleConfig(
    var totalSwitch: Int,
    var cooldownDuration: Int, // 冷却时间
    var selectingDuration: Int// 选择pk对象时间
)
