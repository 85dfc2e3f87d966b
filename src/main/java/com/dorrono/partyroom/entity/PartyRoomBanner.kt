/*
 * Holds one party-room banner record, including its link, timing, game and icon details, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in exactly that order, so any change to one
 * must be mirrored in the other. Nullable numbers are stored as a 0/1 presence flag, and the value
 * follows only when the flag is 1.
 */
package com.dorrono.partyroom.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so an empty PartyRoomBanner() can be built and filled
 * in through the var properties.
 */
data class PartyRoomBanner(
    var id: Long = 0L,
    var picUrl: String = "",
    var clickType: Int = 0,
    var directUrl: String = "",
    var homeOrder: Int = 0,
    var partyRoomId: Long? = null,
    var bannerStartTime: String? = null,
    var bannerEndTime: String? = null,
    var gameId: String = "",
    var gameName: String = "",
    var gameIcon: String = "",
    var gameLink: String = "",
    var gameType: String = "",
    var listPageIcon: String = "",
    var floatWindowIcon: String = "",
    var partyIcon: String = "",
    var loadingIcon: String = "",
    var appIds: String = "",
    var exposurePosition: String = "",
    var priority: Int? = null,
    var isNew: Int? = null,
    var isRecommend: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyRoomBanner> = Creator()
    }

    class Creator : Parcelable.Creator<PartyRoomBanner> {
        /**
         * 从 Parcel 容器中读取传递数据值，封装成 Parcelable 对象返回逻辑层
         */
        override fun createFromParcel(parcel: Parcel): PartyRoomBanner {
            // Each read consumes the value written at the same position by writeToParcel. For
            // partyRoomId, a flag of 0 gives null and no long is read, while a flag of 1 is
            // followed by readLong. The !! on the non-null String fields throws if the parcel
            // holds a null string in that slot.
            return PartyRoomBanner(
                id = parcel.readLong(),
                picUrl = parcel.readString()!!,
                clickType = parcel.readInt(),
                directUrl = parcel.readString()!!,
                homeOrder = parcel.readInt(),
                partyRoomId = if (parcel.readInt() == 0) null else parcel.readLong(),
                bannerStartTime = parcel.readString(),
                bannerEndTime = parcel.readString(),
                gameId = parcel.readString()!!,
                gameName = parcel.readString()!!,
                gameIcon = parcel.readString()!!,
                gameLink = parcel.readString()!!,
                gameType = parcel.readString()!!,
                listPageIcon = parcel.readString()!!,
                floatWindowIcon = parcel.readString()!!,
                partyIcon = parcel.readString()!!,
                loadingIcon = parcel.readString()!!,
                appIds = parcel.readString()!!,
                exposurePosition = parcel.readString()!!,
                priority = if (parcel.readInt() == 0) null else parcel.readInt(),
                isNew = if (parcel.readInt() == 0) null else parcel.readInt(),
                isRecommend = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * 供外部类反序列化本类数组使用
         */
        override fun newArray(size: Int): Array<PartyRoomBanner?> {
            // The array slots stay null until the caller fills them.
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the object carries no file descriptors or other special contents.
     */
    override fun describeContents(): Int = 0

    /**
     * 写入接口函数，打包
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(picUrl)
        parcel.writeInt(clickType)
        parcel.writeString(directUrl)
        parcel.writeInt(homeOrder)
        // If partyRoomId is 42, this writes 1 and then 42L. If it is null, only the 0 is written.
        if (partyRoomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(partyRoomId!!)
        }
        // These nullable strings need no flag because writeString and readString carry null
        // themselves.
        parcel.writeString(bannerStartTime)
        parcel.writeString(bannerEndTime)
        parcel.writeString(gameId)
        parcel.writeString(gameName)
        parcel.writeString(gameIcon)
        parcel.writeString(gameLink)
        parcel.writeString(gameType)
        parcel.writeString(listPageIcon)
        parcel.writeString(floatWindowIcon)
        parcel.writeString(partyIcon)
        parcel.writeString(loadingIcon)
        parcel.writeString(appIds)
        parcel.writeString(exposurePosition)
        // priority, isNew and isRecommend use the same flag scheme, in the same order that
        // createFromParcel reads them.
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority!!)
        }
        if (isNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isNew!!)
        }
        if (isRecommend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isRecommend!!)
        }
    }
}
