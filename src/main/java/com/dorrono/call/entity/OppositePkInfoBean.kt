package com.dorrono.call.entity

/**
 * 对方信息
 */
data class OppositePkInfoBean(
    //对方的声网id
    var agoraChannelId: String,
    //对方头像
    var icon: String?,
    //对方昵称
    var nickname: String,
    //对方PK值
    var pkCounter: Long,
    //对方pk持续时间
    var pkDuration: Long,
    //对方pk惩罚时长
    var pkPunishingDuration: Long,
    //对方pk id
    var pkId: String,
    //对方pk状态
    var pkStatus : Int,
    //对方前三排名
    var top3RankList: List<Top3Rank>?,
    //本人ID
    var userId: Int,
    //对方静音状态
    var muteStatus: Int
)
