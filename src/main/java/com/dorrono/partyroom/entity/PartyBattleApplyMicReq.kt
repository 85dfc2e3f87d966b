/*
 * Request to apply for a mic in battle pkId, where the desired team and mic default to null.
 */
package com.dorrono.partyroom.entity

data class PartyBattleApplyMicReq(
    var pkId: String = "",
    var desiredTeam: Int? = null,
    var desiredMicId: Int? = null   // 希望上的麦位ID
)
