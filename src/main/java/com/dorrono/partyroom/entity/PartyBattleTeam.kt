/*
 * Integer team codes used by the state response's currentUserTeam field.
 */
package com.dorrono.partyroom.entity

/** Team 枚举 */
object PartyBattleTeam {
    const val RED = 1
    const val BLUE = 2
    const val NEUTRAL = 3
}
