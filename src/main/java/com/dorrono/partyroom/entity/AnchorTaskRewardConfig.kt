/*
 * Holds a task reward's type, name and icon and flattens them into an Android Parcel so they can
 * travel between components.
 */
package com.dorrono.partyroom.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 任务奖励配置
 */
class AnchorTaskRewardConfig(
        //奖励类型
        var rewardType: Int,

        //奖励名称
        var rewardName: String,
        //奖励图标
        var icon: String
) :Parcelable{
    override fun describeContents(): Int = 0

    /**
     * The write order, an int then two strings, is the layout createFromParcel must read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rewardType)
        parcel.writeString(rewardName)
        parcel.writeString(icon)
    }

    companion object CREATOR :Parcelable.Creator<AnchorTaskRewardConfig>{
        override fun createFromParcel(parcel: Parcel): AnchorTaskRewardConfig = AnchorTaskRewardConfig(
                rewardType = parcel.readInt(),
                rewardName = parcel.readString()!!,
                icon = parcel.readString()!!
        )

        /**
         * Returns an all-null array of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<AnchorTaskRewardConfig?> = arrayOfNulls(size)
    }
}
