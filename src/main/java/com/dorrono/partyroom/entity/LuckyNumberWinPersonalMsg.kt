package com.dorrono.partyroom.entity

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class LuckyNumberWinPersonalMsg( // 房间ID
    var roomId: Long = 0, // 用户昵称
    var nickname: String = "", // 用户头像
    var avatar: String = "", // 中奖的幸运数字
    var luckyNumber: Int = 0, // 消息文本
    var text: String = ""
)
