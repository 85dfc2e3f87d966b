/*
 * Accepts or rejects application applyId in battle pkId, and approve defaults to false, which
 * means reject.
 */
package com.dorrono.partyroom.entity

data class PartyBattleApproveApplyReq(
    var pkId: String = "",
    var applyId: Long = 0,
    var approve: Boolean = false  // true-同意, false-拒绝
)
