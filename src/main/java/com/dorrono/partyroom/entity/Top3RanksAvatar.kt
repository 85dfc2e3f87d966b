/*
 * Holds three nullable lists of avatar strings, one per ranking.
 */
package com.dorrono.partyroom.entity

data class Top3RanksAvatar(
    var partyRichTop3Avatar: List<String>?,
    var roomTop3Avatar: List<String>?,
    var familyTop3Avatar: List<String>?,
)
