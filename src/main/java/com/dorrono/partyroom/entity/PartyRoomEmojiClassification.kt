package com.dorrono.partyroom.entity

/**
 *
 * ClassName     PartyRoomEmojiClassification
 * Description    表情包分类对象
 */
data class PartyRoomEmojiClassification (
    var classType: String,
    var coverImage: String,
    var emojisList:List<PartyRoomEmoji> ?
)
