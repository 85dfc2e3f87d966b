/*
 * Carries a user's profile card for a party room and converts it to and from an Android Parcel.
 * writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order. Adding, removing or reordering a field therefore means changing both
 * methods together. The CREATOR companion field hands Creator to the Android framework when it
 * rebuilds the object.
 */
package com.dorrono.partyroom.entity

import android.os.Parcel
import android.os.Parcelable
import com.dorrono.common.entity.Medal

data class RoomInfoCard(
    var userId: Long,
    var avatar: String,
    var nickname: String,
    var gender: Int,
    var levelName: String,
    var age: Int,
    var countryName: String,
    var followCount: Long,
    var beFollowCount: Long,
    var followFlag: Boolean,
    var onlineGroupStatus: Int,
    var userType: Int,
    var icon: String,
    var yxAccid: String,
    var roomRoleType: Int,
    var medals: List<Medal>?,
    var isPlatformAdmin:Boolean,
    var cardFrame:String ?= null,
    var cardFrameAnchor:String?= null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeString(avatar)
        out.writeString(nickname)
        out.writeInt(gender)
        out.writeString(levelName)
        out.writeInt(age)
        out.writeString(countryName)
        out.writeLong(followCount)
        out.writeLong(beFollowCount)
        // Booleans travel as ints: 1 or 0 here, and on reading any nonzero value becomes true.
        out.writeInt(if (followFlag) 1 else 0)
        out.writeInt(onlineGroupStatus)
        out.writeInt(userType)
        out.writeString(icon)
        out.writeString(yxAccid)
        out.writeInt(roomRoleType)

        // A presence flag keeps a null list apart from an empty one: null writes 0, an empty list
        // writes 1 then 0, and two medals write 1, 2, then each medal.
        if (medals == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(medals!!.size)
            for (medal in medals!!) {
                out.writeParcelable(medal, flags)
            }
        }

        out.writeInt(if (isPlatformAdmin) 1 else 0)
        out.writeString(cardFrame)
        out.writeString(cardFrameAnchor)
    }

    class Creator : Parcelable.Creator<RoomInfoCard> {
        override fun createFromParcel(parcel: Parcel): RoomInfoCard {
            val userId = parcel.readLong()
            // The !! throws if this slot holds a null string, so these non-null fields must never
            // be written as null.
            val avatar = parcel.readString()!!
            val nickname = parcel.readString()!!
            val gender = parcel.readInt()
            val levelName = parcel.readString()!!
            val age = parcel.readInt()
            val countryName = parcel.readString()!!
            val followCount = parcel.readLong()
            val beFollowCount = parcel.readLong()
            val followFlag = parcel.readInt() != 0
            val onlineGroupStatus = parcel.readInt()
            val userType = parcel.readInt()
            val icon = parcel.readString()!!
            val yxAccid = parcel.readString()!!
            val roomRoleType = parcel.readInt()

            // Mirrors the write side: the flag, then the size, then that many medals.
            val medals: MutableList<Medal>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Medal?>(size)
                for (i in 0 until size) {
                    // Medal instances are rebuilt with this class's class loader.
                    list.add(parcel.readParcelable(RoomInfoCard::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                list as MutableList<Medal>
            }

            val isPlatformAdmin = parcel.readInt() != 0
            // The two card frame fields are nullable, so they are read without !!.
            val cardFrame = parcel.readString()
            val cardFrameAnchor = parcel.readString()

            return RoomInfoCard(
                userId, avatar, nickname, gender, levelName, age, countryName,
                followCount, beFollowCount, followFlag, onlineGroupStatus, userType,
                icon, yxAccid, roomRoleType, medals, isPlatformAdmin, cardFrame, cardFrameAnchor
            )
        }

        override fun newArray(size: Int): Array<RoomInfoCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomInfoCard> = Creator()
    }
}
