/*
 * Holds income figures as nullable strings, one for each income source plus a coin total, and
 * makes the class Parcelable. Writing puts a single int into the parcel, and reading consumes that
 * int before returning a new instance, so none of the string fields are carried through the
 * parcel.
 */
package com.dorrono.common.entity

import android.os.Parcel
import android.os.Parcelable

class IncomeEntity : Parcelable {
    var giftIncome //收入-礼物收入

            : String? = null
    var callIncome //收入-语聊收入
            : String? = null
    var invitationReward //收入-邀请奖励
            : String? = null
    var adminReward //收入-后台奖励
            : String? = null
    var totalCoin //金币合计
            : String? = null
    var unlock //收入-解锁
            : String? = null
    var onlineReward: String? = null
    var taskReward: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeEntity> = Creator()
    }

    class Creator : Parcelable.Creator<IncomeEntity> {
        override fun createFromParcel(parcel: Parcel): IncomeEntity {
            // Reads the int that writeToParcel wrote, so the parcel position stays matched.
            parcel.readInt()
           return IncomeEntity()
         }

        override fun newArray(size: Int): Array<IncomeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
