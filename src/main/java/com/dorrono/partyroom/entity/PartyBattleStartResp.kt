/*
 * Mutable holder for a started party battle's values; every field has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package com.dorrono.partyroom.entity

data class PartyBattleStartResp(
    var pkId: String = "",
    var battleId: Long = 0,
    var selectingDurationSec: Int = 60,
    var durationSec: Int = 0,
    var templateId: Long = 0,
    var templateName: String? = null,
)
