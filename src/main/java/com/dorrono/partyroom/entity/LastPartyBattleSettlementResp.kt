/*
 * Holds the remaining cooldown in seconds and an optional party battle settlement, which default
 * to zero and null.
 */
package com.dorrono.partyroom.entity

data class LastPartyBattleSettlementResp(
    var cooldownLeftSec: Int=0,
    var settlement: PartyBattleSettlementResp? = null)
