package com.dorrono.call.entity

/**
 * 弹幕消息体
 */
data class BulletEntity(
    var billId: String = "",         // 消息ID
    var bulletScope: Int = 0,         // 影响范围
    var content: String = "",          // 消息内容
    var hostShareAmount: Int = 0,       // 主播分成
    var showDuration: Int = 5,            // 展示时长
    var senderUserId: Long = 0,          // 发送者ID
    var senderNick: String? = "",            // 发送者昵称
    var senderAvatar: String = "",          // 发送者头像
    var senderCountryCode: String = "",     // 发送者国家码
    var roomId: Long = 0,                  // 房间ID
    var hostUserId: Long = 0, // 主播ID
    var targetCountryCodes: List<String> = emptyList()
)
