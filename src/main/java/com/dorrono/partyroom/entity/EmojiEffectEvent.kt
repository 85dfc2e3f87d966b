/*
 * Mutable emoji effect record; only playType and resultKey are nullable, defaulting to null.
 */
package com.dorrono.partyroom.entity

data class EmojiEffectEvent(
    var id: Long,// 表情包ID
    var minImage: String,  // 图片URL
    var playUrl: String,  // 播放链接
    var sendUserId: Long,// 发送用户id
    var playType: String? = null,
    var resultKey: String? = null
)
