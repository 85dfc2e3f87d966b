/*
 * Carries a room game-win notice (the winner's nickname and picture, the amount, the game's name,
 * type and id, its icons and the currency) and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes the nine fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must always change together.
 */
package com.dorrono.partyroom.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  房间游戏中奖消息
 */
data class PartyRoomGameWinMsg(
    var nickname: String,
    var picture: String,
    var amount: Long = 0L,
    var gameName: String,
    var listPageIcon: String,
    var gameType: String,
    var gameId: Long = 0L,
    var floatWindowIcon: String,
    var currencyType: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; any change in order shifts
     * every later read. A null string in the parcel throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(picture)
        parcel.writeLong(amount)
        parcel.writeString(gameName)
        parcel.writeString(listPageIcon)
        parcel.writeString(gameType)
        parcel.writeLong(gameId)
        parcel.writeString(floatWindowIcon)
        parcel.writeString(currencyType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyRoomGameWinMsg> {
            override fun createFromParcel(parcel: Parcel): PartyRoomGameWinMsg {
                return PartyRoomGameWinMsg(parcel)
            }

            override fun newArray(size: Int): Array<PartyRoomGameWinMsg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
