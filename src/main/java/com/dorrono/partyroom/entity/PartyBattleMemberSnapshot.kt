package com.dorrono.partyroom.entity

/**
 * 派对PK队员快照
 *
 * @property count 列表长度
 * @property members 队员列表
 */
data class PartyBattleMemberSnapshot(
    var count: Int = 0,
    var members: List<PartyBattleMemberItem> = emptyList(),
)
