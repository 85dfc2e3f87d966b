/*
 * Holds an activity popup's id, url, popup flag and time window, all nullable, and moves them
 * through a Parcel: writeToParcel writes the fields in a fixed order and CREATOR reads them back
 * in that same order.
 */
package com.dorrono.call.entity

import android.os.Parcel
import android.os.Parcelable

data class PkActivityPopupBean(
    var id: Long?,
    var url: String?,
    var popup: Boolean?,
    var startTime: Long?,
    var endTime: Long?
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property to a local val lets Kotlin smart-cast it to non-null for writeLong.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // url has no flag of its own; writeString and readString carry null themselves.
        parcel.writeString(url)
        val popup = this.popup
        if (popup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // false writes 1 then 0 and reads back as false, not null.
            parcel.writeInt(if (popup) 1 else 0)
        }
        val startTime = this.startTime
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        val endTime = this.endTime
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PkActivityPopupBean> {
        override fun createFromParcel(parcel: Parcel): PkActivityPopupBean {
            // Arguments are evaluated in order, so each readInt flag is read just before its
            // value.
            return PkActivityPopupBean(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PkActivityPopupBean?> {
            return arrayOfNulls(size)
        }
    }
}
