/*
 * Holds a rank list and myRank, both nullable; duration defaults to 0.
 */
package com.dorrono.partyroom.entity

data class PartyRoomRankInfo(
        var rankList: MutableList<RankInfo>?,
        var myRank: RankInfo?,
        var duration: Long = 0
)
