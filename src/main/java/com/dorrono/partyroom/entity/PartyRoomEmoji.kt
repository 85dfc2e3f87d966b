package com.dorrono.partyroom.entity

/**
 *
 * ClassName     PartyRoomEmoji
 * Description    表情包对象
 */
data class PartyRoomEmoji (
    var id: Long,
    var gifImage: String,
    var minImage: String,
    var playType: String? = null,
    var resultImages :List<ResultImage> ?= null
)
