/*
 * Holds one party-room seat and lets it cross Android component boundaries as a Parcelable, while
 * also acting as a multi-item entity so a list adapter can pick a layout per seat. The
 * writeToParcel method and CREATOR.createFromParcel share one field order, so adding, removing or
 * reordering a field means changing both. Booleans travel as ints, and the nullable reward
 * extension is preceded by a presence flag.
 */
package com.dorrono.partyroom.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.math.BigDecimal

/**
 * 语聊房-麦位信息
 */
@SuppressLint("ParcelCreator")
data class PartyRoomSeat(
    var id: String,
    var roomId: String,
    var seatIndex: Int,
    var userId: Long,
    var seatType: Int,
    var isOccupied: Int,
    var cameraEnabled: Int,
    var microphoneEnabled: Int,
    var nickname: String,
    var avatar: String,
    var roomRoleType: Int,
    var yxAccid: String,
    var giftValueCount: BigDecimal,
    var headFrame: String,
    var userType: Int,
    var seatMicrophoneEnabled: Int,
    var lockFlag: Int,
    var roomTempId: Long,
    var isHostSeat: Int = 0,
    var isPlatformAdmin: Boolean,
    var anchorTaskRewardExt: AnchorTaskRewardExt?,
    var showBubble: Boolean = false
) : Parcelable, MultiItemEntity {

    /**
     * The adapter view type is seatType minus one: seatType 1 gives view type 0, and seatType 2
     * gives 1.
     */
    override val itemType: Int get() {
        return seatType - 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(roomId)
        parcel.writeInt(seatIndex)
        parcel.writeLong(userId)
        parcel.writeInt(seatType)
        parcel.writeInt(isOccupied)
        parcel.writeInt(cameraEnabled)
        parcel.writeInt(microphoneEnabled)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(roomRoleType)
        parcel.writeString(yxAccid)
        // The BigDecimal is written as a Serializable and cast back to BigDecimal on read.
        parcel.writeSerializable(giftValueCount)
        parcel.writeString(headFrame)
        parcel.writeInt(userType)
        parcel.writeInt(seatMicrophoneEnabled)
        parcel.writeInt(lockFlag)
        parcel.writeLong(roomTempId)
        parcel.writeInt(isHostSeat)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isPlatformAdmin) 1 else 0)
        // A 0 flag alone means null; a 1 flag is followed by the extension's own fields, and the
        // reader checks this flag before calling its CREATOR.
        if (anchorTaskRewardExt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            anchorTaskRewardExt?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showBubble) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyRoomSeat> = object : Parcelable.Creator<PartyRoomSeat> {
            override fun createFromParcel(parcel: Parcel): PartyRoomSeat {
                // Arguments are read in write order; each !! throws NullPointerException if a null
                // string sits at that position.
                return PartyRoomSeat(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else AnchorTaskRewardExt.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<PartyRoomSeat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
