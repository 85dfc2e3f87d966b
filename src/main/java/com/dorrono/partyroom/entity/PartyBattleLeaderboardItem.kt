/*
 * One leaderboard row with rank, sender uid, optional nickname and avatar, and a diamonds total.
 */
package com.dorrono.partyroom.entity

data class PartyBattleLeaderboardItem(
    var rank: Int = 0,
    var senderUid: Long = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var diamonds: Long = 0
)
