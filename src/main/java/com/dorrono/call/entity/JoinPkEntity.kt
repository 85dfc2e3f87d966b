/*
 * Makes PK join data Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Each nullable number is preceded by
 * a 0/1 presence flag. CREATOR lets the platform rebuild instances.
 */
package com.dorrono.call.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * pk时间信息
 */
class JoinPkEntity(
    var avatar: String?,
    var countryId: String?,
    var nickname: String?,
    var pkId: String,
    var yxAccId: String,
    var oppositeAnchorId: Int? = null,
    var completePunishTimeMills: Long? = null,
    var pkDuration: Long,
    var pkStartTime: Long,
    var pkEndTime: Long,
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(countryId)
        parcel.writeString(nickname)
        parcel.writeString(pkId)
        parcel.writeString(yxAccId)

        // A null Int cannot be written directly, so 0 marks it as absent, and 1 is followed by the
        // value; for example, an id of 7 writes 1, then 7.
        if (oppositeAnchorId == null) {
            parcel.writeInt(0) //空占位
        } else {
            parcel.writeInt(1)
            parcel.writeInt(oppositeAnchorId!!)
        }
        if (completePunishTimeMills == null) {
            parcel.writeInt(0) //空占位
        } else {
            parcel.writeInt(1)
            parcel.writeLong(completePunishTimeMills!!)
        }

        parcel.writeLong(pkDuration)
        parcel.writeLong(pkStartTime)
        parcel.writeLong(pkEndTime)
    }

    class Creator : Parcelable.Creator<JoinPkEntity> {
        override fun createFromParcel(parcel: Parcel): JoinPkEntity {
            // Reads must mirror the write order exactly; pkId and yxAccId are asserted non-null
            // and throw if a null string was written.
            return JoinPkEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<JoinPkEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinPkEntity> = Creator()
    }
}
