/*
 * Requests a battle start in a room; the host's initial team is optional.
 */
package com.dorrono.partyroom.entity

data class PartyBattleStartReq(
    var roomId: Long = 0,
    var templateId: Long = 0,
    var durationSec: Int = 0,
    var hostInitialTeam: Int? = null
)
