/*
 * Request naming a battle by pkId and the team to switch into.
 */
package com.dorrono.partyroom.entity

data class PartyBattleSwitchTeamReq(
    var pkId: String = "",
    var targetTeam: Int = 0,    // 1=红, 2=蓝
)
