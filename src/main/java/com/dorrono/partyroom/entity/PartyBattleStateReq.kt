/*
 * Request carrying only a roomId, which defaults to 0 when it is not set.
 */
package com.dorrono.partyroom.entity

data class PartyBattleStateReq(
    var roomId: Long = 0
)
