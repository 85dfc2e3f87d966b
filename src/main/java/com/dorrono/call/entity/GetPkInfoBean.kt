/*
 * Mutable data holder for a PK session: channel, user, opposing side, durations, status, optional
 * top-three ranking and mute flag.
 */
package com.dorrono.call.entity

data class GetPkInfoBean(
    var agoraChannelId: String,
    var icon: String?,
    var nickname: String,
    var oppositePkInfoVo: OppositePkInfoBean,
    var pkCounter: Long,
    var pkDuration: Long,
    var pkPunishingDuration: Long,
    var pkId: String,
    var pkStatus: Int,
    var top3RankList: List<Top3Rank>?,
    var userId: Int,
    var muteStatus: Int

)
