/*
 * Holds a reward effect URL and an avatar icon as a Parcelable data class, written and read as two
 * strings in fixed order.
 */
package com.dorrono.partyroom.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 任务扩展
 */
data class AnchorTaskRewardExt(
        //播放的奖励特效
        var vfxUrl: String,
        //头像icon
        var icon: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vfxUrl)
        parcel.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<AnchorTaskRewardExt> {
        /**
         * Reads vfxUrl before icon to mirror writeToParcel; swapping either side silently swaps
         * the fields.
         */
        override fun createFromParcel(parcel: Parcel): AnchorTaskRewardExt = AnchorTaskRewardExt(vfxUrl = parcel.readString()!!,
                icon = parcel.readString()!!)

        override fun newArray(size: Int): Array<AnchorTaskRewardExt?> = arrayOfNulls(size)
    }
}
