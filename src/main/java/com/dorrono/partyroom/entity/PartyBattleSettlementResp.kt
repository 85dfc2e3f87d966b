/*
 * Carries a battle's full settlement: template, duration, early-end flag, team scores, winner,
 * per-team crown and top three, cooldown and gift MVPs.
 */
package com.dorrono.partyroom.entity

/**
 * Nullable fields default to null, so readers must handle absent crowns, rankings, MVPs and
 * template names.
 */
data class PartyBattleSettlementResp(
    var pkId: String = "",
    var battleId: Long = 0,
    var templateId: Long = 0,
    var templateName: String? = null,
    var durationSec: Int = 0,
    var endedEarly: Boolean = false,
    var redScore: Long = 0,
    var blueScore: Long = 0,
    var winnerTeam: Int = 3,
    var redCrownUid: Long? = null,
    var blueCrownUid: Long? = null,
    var redTop3: List<PartyBattleTop3Item>? = null,
    var blueTop3: List<PartyBattleTop3Item>? = null,
    var cooldownLeftSec: Int = 0,
    var giftSendMvp: PartyBattleMvpItem? = null,
    var giftReceiveMvp: PartyBattleMvpItem? = null
)
