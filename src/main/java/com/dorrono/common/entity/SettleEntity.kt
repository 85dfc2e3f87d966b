/*
 * Mutable holder of chat and call statistics that can be passed between Android components as a
 * Parcelable. Writing puts exactly one int into the parcel and reading consumes that one int, so
 * both sides must stay in step; the object rebuilt from a parcel carries only default field
 * values.
 */
package com.dorrono.common.entity

import android.os.Parcel
import android.os.Parcelable

class SettleEntity : Parcelable {
    /** 累计聊天时长 */
    var totalChatTime: Long = 0

    /**平均在线时常 */
    var onlineTime = 0

    /**平均接通率*/
    var averageConnectionRate: String? = null
    /** 平均通话时长 */
    var averageCallDuration = 0

    /** 私密通话 */
    var privateCall = 0
    /** 最近一周平均通话时长 */
    var avgCallDurationWeek = 0

    var dislikeRate: String? = null

    var matchCount: String? = null
    var rankingNum: String? = null


    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is written; the fields are not parcelled
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<SettleEntity> {
        override fun createFromParcel(parcel: Parcel): SettleEntity {
            parcel.readInt()
            return SettleEntity()
        }

        override fun newArray(size: Int): Array<SettleEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a plain static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SettleEntity> = Creator()
    }
}
