/*
 * Parcelable user id, avatar and nickname; @Parcelize generates the parcel code.
 */
package com.dorrono.partyroom.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartyRoomOnlineUser(
    var userId: Long,
    var avatar: String,
    var nickname: String,
) : Parcelable
