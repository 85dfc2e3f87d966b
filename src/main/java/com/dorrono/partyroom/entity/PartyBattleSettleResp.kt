/*
 * Carries a finished battle's team scores, lead margin, duration and optional template name.
 */
package com.dorrono.partyroom.entity

data class PartyBattleSettleResp(
    var pkId: String = "",
    var winnerTeam: Int = 3,
    var redScore: Long = 0,
    var blueScore: Long = 0,
    var leadingDelta: Long = 0,
    var durationSec: Int = 0,
    var templateName: String? = null
)
