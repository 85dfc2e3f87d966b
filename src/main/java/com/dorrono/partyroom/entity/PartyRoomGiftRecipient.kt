/*
 * Describes a user who can receive a gift (the account id, avatar, user id, seat index, user type
 * and room role type) and makes it Parcelable. Only the six constructor fields travel through a
 * parcel.
 */
package com.dorrono.partyroom.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 送礼物用户
 */
data class PartyRoomGiftRecipient(
    var yxAccid: String,
    var avatar: String,
    var userId: Long,
    var seatIndex: Int,
    var userType: Int,
    var roomRoleType: Int,
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel; an unparceled object always starts unselected.
     */
    var selected: Boolean = false

    /**
     * Reads strings, long and ints in writeToParcel's order; a null string throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readInt(),
        parcel.readInt(), parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(yxAccid)
        parcel.writeString(avatar)
        parcel.writeLong(userId)
        parcel.writeInt(seatIndex)
        parcel.writeInt(userType)
        parcel.writeInt(roomRoleType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyRoomGiftRecipient> {
            override fun createFromParcel(parcel: Parcel): PartyRoomGiftRecipient {
                return PartyRoomGiftRecipient(parcel)
            }

            override fun newArray(size: Int): Array<PartyRoomGiftRecipient?> {
                return arrayOfNulls(size)
            }
        }
    }
}
