/*
 * Reply to a mic application, with its applyId plus the desired team and mic.
 */
package com.dorrono.partyroom.entity

data class PartyBattleApplyMicResp(
    var applyId: Long = 0,        // 申请id
    var desiredTeam: Int? = null, // 希望上的队伍
    var desiredMicId: Int? = null // 希望上的麦位
)
