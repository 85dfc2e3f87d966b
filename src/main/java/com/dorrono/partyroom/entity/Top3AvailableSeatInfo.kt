/*
 * Holds a room id, rank, seat flag and an optional reward list, and writes them to an Android
 * Parcel by hand. writeToParcel and Creator.createFromParcel must keep the same field order: room
 * id, rank, seat flag as an int, then a presence flag, a count and each reward.
 */
package com.dorrono.partyroom.entity

import android.os.Parcel
import android.os.Parcelable

data class Top3AvailableSeatInfo(
    var roomId: Long,
    var rank: Long,
    var hasSeat: Boolean,
    var rewards: List<AnchorTaskRewardConfig>?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(roomId)
            writeLong(rank)
            // True is written as 1 and false as 0, and the reader treats any nonzero value as
            // true.
            writeInt(if (hasSeat) 1 else 0)
            // A null list writes only 0, while an empty list writes 1 and then a size of 0, so the
            // reader gets back an empty list rather than null.
            rewards?.let {
                writeInt(1)
                writeInt(it.size)
                for (i in it) {
                    i.writeToParcel(out, flags)
                }

            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Top3AvailableSeatInfo> = Creator()
    }

    class Creator : Parcelable.Creator<Top3AvailableSeatInfo> {
        override fun createFromParcel(parcel: Parcel): Top3AvailableSeatInfo {
            val roomId = parcel.readLong()
            val rank = parcel.readLong()
            val hasSeat = parcel.readInt() != 0
            var rewards: ArrayList<AnchorTaskRewardConfig>? = null
            // 0 marks a null reward list
            val rewardsPresent = parcel.readInt()
            if (rewardsPresent != 0) {
                val size = parcel.readInt()
                rewards = ArrayList(size)
                for (index in 0 until size) {
                    rewards.add(AnchorTaskRewardConfig.CREATOR.createFromParcel(parcel))
                }
            }
            return Top3AvailableSeatInfo(roomId, rank, hasSeat, rewards)
        }

        override fun newArray(size: Int): Array<Top3AvailableSeatInfo?> {
            return arrayOfNulls(size)
        }
    }
}
