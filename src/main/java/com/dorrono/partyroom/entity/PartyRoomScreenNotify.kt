/*
 * Holds a notice's content, title and time; plain data class, not Parcelable.
 */
package com.dorrono.partyroom.entity

data class PartyRoomScreenNotify(
    var content: String,
    var msgTitle: String,
    var time: Long
)
