/*
 * Describes one room background, with two image URLs, a text score and a numeric duration.
 */
package com.dorrono.partyroom.entity

data class PartyRoomBackground(
    var id: String,
    var imgUrl: String,
    var bigImgUrl: String,
    var bgImgName: String,
    var score: String,
    var duration: Long
)
