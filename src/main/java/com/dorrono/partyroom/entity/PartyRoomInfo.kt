package com.dorrono.partyroom.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property in declaration order, so PartyRoomSeat,
 * PartyRoomOnlineUser and PartyRoomBanner must be types it can write, such as Parcelable.
 * Defaulted parameters sit between required ones, so callers that skip them must name the later
 * arguments. Because equals and hashCode use these mutable vars, changing one changes the hash.
 */
@Parcelize
data class PartyRoomInfo(
    var id: String,             //房间id

    //房主id
    var ownerId: Long,

    //房间名字
    var roomName: String,

    //房间头像
    var roomAvatar: String,

    //开始语句
    var greetingMessage: String,

    //房间语言
    var roomLanguage: String,

    //房间热度
    var heatValue: Long,

    //房间状态
    var roomStatus: Int,

    //房间是否上锁
    var lockFlag: Int,

    //房间评分
    var score: String,

    //房间密码
    var password: String,

    //网易房间id
    var yxRoomId: String,

    //声网房间id
    var agoraChannelId: String,

    //房间公告
    var announcement: String,

    //是否关注房主
    var isFollowOwner: Boolean,

    //（5超级管理员，4管理员，3房主，2房客，1游客，-1准备好了）
    var roomRoleType: Int,

    var needPassword: Boolean,

    var snapshotId: String,

    //房间座位信息
    var roomSeatList: MutableList<PartyRoomSeat>?,

    //房间在线用户
    var onlineUserList: MutableList<PartyRoomOnlineUser>?,

    var inviteInterval: Long,

    //房间公约
    var convention: String,

    //房主贡献值
    var contributionCostNum: Long,

    var honorDailyTotal: Long = 0L,

    //房间音乐开关 0:关闭,1:开启
    var roomMusicSwitc: Int,

    var ownerLevel: String,

    //房间管理员数量
    var roomAdminCount: Long,

    //上麦申请开关 true 关闭 false 不做限制
    var onSeatApplySwitch: Boolean,

    //临时房id
    var roomTempId: Long,

    //上麦申请数量
    var queueSeatNum: Long,

    //4购物休息中，1主播互动中，2 空
    var roomTempType: Int,

    //是否平台管理员
    var isPlatformAdmin: Boolean,

    //星球派对大图背景
    var bgImgUrl: String,
    //星球派对背景
    var bigImgUrl: String,
    //奖励数量
    var rewardQuantity: Long,
    //房主宝石总数
    var gemsTotal: Long,
    //房间排名
    var rangIndex: Long,

    var bannerList: MutableList<PartyRoomBanner>? = null,

    var partyPrivateCallOpen: Int = 0,
    var partyCallGiftId: String,
    var partyCallGiftImg: String? = null,
    var partyCallGiftPrice: Int? = null,


    // 房间PK状态 0 , 1等待开始,2开始,3结束
    var pkStatus: Int,

    ) : Parcelable
