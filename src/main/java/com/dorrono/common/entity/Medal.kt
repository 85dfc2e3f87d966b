/*
 * Wraps one medal image URL and makes it Parcelable by writing only that string. The Creator reads
 * it back from the same position.
 */
package com.dorrono.common.entity

import android.os.Parcel
import android.os.Parcelable

data class Medal(var medalImageUrl:String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Medal> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(medalImageUrl)
    }

    class Creator : Parcelable.Creator<Medal> {
        override fun createFromParcel(parcel: Parcel): Medal {
            // If the parcel holds null at this position, the non-null assertion throws a
            // NullPointerException instead of building a Medal.
            return Medal(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Medal?> {
            return arrayOfNulls(size)
        }
    }
}
