package com.dorrono.partyroom.entity

/**
 * 上麦申请信息
 */
data class MicApplicationInfo(// 用户ID
    var userId: Long, // 用户昵称
    var nickname: String, // 用户性别
    var gender: Int, // 用户年龄
    var age: Int, // 用户vip
    var vip: Boolean, // 席位号
    var seatIndex: Int, // 麦位类型
    var seatType: Int, // 排队索引
    var queueIndex: Long, // 用户等级名称
    var levelName: String, // 用户头像
    var avatar: String, // 头像框小图
    var headFrameSmallImg: String, // 装扮头像框图片
    var headFrame: String, // 是否可以上主持人麦位
    var canOnHostSeat: Boolean, // 用户类型
    var userType: Int
)
