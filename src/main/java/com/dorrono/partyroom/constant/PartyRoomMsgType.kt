package com.dorrono.partyroom.constant

/**
 * <p>
 * 房间消息类型
 */
enum class PartyRoomMsgType(val value: Int) {
    // 房间公约
    TYPE_CONVENTION(0),
    // 普通文本消息
    TYPE_TEXT(1),
    // 礼物消息
    TYPE_GIFT(2),
    // 进场欢迎消息
    TYPE_WELCOME(3),
    // 房间管理员变动消息
    TYPE_ADMINISTRATOR_CHANGES(4),
    // 房间是否可以申请上麦的开关变化消息
    TYPE_MIC_APPLICATION_SWITCH(5),
    // 房间内切换房间的消息
    TYPE_SWITCH_ROOM_TEMP(6),
    // 游戏胜利的推送消息
    TYPE_GAME_WIN_NOTIFY(7),
    // 活动奖励消息
    TYPE_ACTIVITY_AWARD(8),
    // 视频位邀请被接受
    TYPE_VIDEO_SEAT_INVITE_ACCEPT(9),
    // 连麦PK
    TYPE_BATTLE_SELECTING(10),
    // 连麦PK正常结束
    TYPE_BATTLE_NORMAL_END(11),
    // 连麦PK强制结束
    TYPE_BATTLE_FORCE_END(12),
    // 连麦PK MVP
    TYPE_BATTLE_MVP(13),
    // 房间公告
    TYPE_ROOM_ANNOUNCEMENT(14),
    // 幸运号码数字抽奖
    TYPE_LUCKY_NUMBER_DRAW(15),
    // 幸运号码数字中奖
    TYPE_LUCKY_NUMBER_WIN(16)
}
