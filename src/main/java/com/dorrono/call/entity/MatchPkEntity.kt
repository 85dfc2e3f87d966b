/*
 * Carries one Long, completeQuickTimeMills, across a Parcel, written and read as a single long.
 */
package com.dorrono.call.entity

import android.os.Parcel
import android.os.Parcelable

class MatchPkEntity(var completeQuickTimeMills : Long) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MatchPkEntity> {
        override fun createFromParcel(parcel: Parcel): MatchPkEntity {
            // Reads the one long that writeToParcel writes, so the two must stay in step.
            return MatchPkEntity(parcel.readLong())
        }

        override fun newArray(size: Int): Array<MatchPkEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(completeQuickTimeMills)
    }

}
