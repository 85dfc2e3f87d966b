/*
 * Carries four statistics fields behind the Parcelable interface, but only a marker int is
 * parcelled, so an unparcelled copy has empty strings and zero counts.
 */
package com.dorrono.common.entity

import android.os.Parcel
import android.os.Parcelable

class DataStatisticsEntity() : Parcelable {
    /**
     * 距离下一等级
     */
    var nextLevel:String=""

    /**
     * 接通次数
     */
    var callNum:Int=0

    /**
     * 五星好评
     */
    var positiveRating:String=""


    /**
     * 周钻石数量
     */
    var weeklyDiamonds:Int=0

    constructor(parcel: Parcel) : this() {
        // Only a marker value is parcelled; the properties are not restored
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel constructor reads exactly one int, so any field written here must be read
        // there in the same order.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataStatisticsEntity> {
        override fun createFromParcel(parcel: Parcel): DataStatisticsEntity {
            return DataStatisticsEntity(parcel)
        }

        override fun newArray(size: Int): Array<DataStatisticsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataStatisticsEntity> = Creator()
    }
}
