/*
 * Carries a live room's settings through a Parcel: background, an active gift, name and
 * description, the private-call switch, the wishlist and the wish template. The Parcel constructor
 * and writeToParcel must handle the same fields in the same order with matching call types.
 * Nullable Int and Long fields go through writeValue and readValue so that null survives the round
 * trip. CREATOR is the named companion object, so it is emitted as the static CREATOR field that
 * Parcelable lookup needs.
 */
package com.dorrono.library.entity

import android.os.Parcel
import android.os.Parcelable

class LiveSettingBean() : Parcelable {
    // 背景图
    var backgroundImgUrl: String? = null

    // 激活的礼物ID
    var giftId: String? = null

    // 礼物价格
    var giftPrice: Int? = null

    // 礼物名称
    var giftName: String? = null

    // 礼物icon
    var giftIcon: String? = null

    // 位置
    var giftPosition: Int? = null

    // 直播描述
    var liveDescribe: String? = null

    // 直播间名称
    var liveName: String? = null

    // 私密邀约是否开启
    var privateCallOpen: Int? = null

    // 心愿列表JSONArray 字符串
    var wishlistList: String? = null
        /**
         * The JVM name of the setter is changed so it does not clash with the explicit
         * setWishlistList below.
         */
        @JvmName("wishlistListValue") set

    // Callers use both the property and the accessor form.
    fun setWishlistList(wishlistList: String?) {
        // Assigns through the property, so both setter forms write the same backing field.
        this.wishlistList = wishlistList
    }

    var id: String? = null

    var agoraChannelId: String? = null
    var yxRoomId: String? = null
    var hotScore: String? = null

    var wishTemplateType: String? = null
    var wishPromiseType: Int? = null
    var wishTemplateText: String? = null
    var wishTemplateId: Long? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing the order or adding a
     * field on one side only misaligns every later value.
     */
    constructor(parcel: Parcel) : this() {
        backgroundImgUrl = parcel.readString()
        giftId = parcel.readString()
        // as? Int yields null both for a written null and for a value of another type.
        giftPrice = parcel.readValue(Int::class.java.classLoader) as? Int
        giftName = parcel.readString()
        giftIcon = parcel.readString()
        giftPosition = parcel.readValue(Int::class.java.classLoader) as? Int
        liveDescribe = parcel.readString()
        liveName = parcel.readString()
        privateCallOpen = parcel.readValue(Int::class.java.classLoader) as? Int
        wishlistList = parcel.readString()
        id = parcel.readString()
        agoraChannelId = parcel.readString()
        yxRoomId = parcel.readString()
        hotScore = parcel.readString()
        wishTemplateType = parcel.readString()
        wishPromiseType = parcel.readValue(Int::class.java.classLoader) as? Int
        wishTemplateText = parcel.readString()
        // Long::class.java is the primitive class, so its class loader is null. Boxed numbers need
        // no loader.
        wishTemplateId = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImgUrl)
        parcel.writeString(giftId)
        // writeValue writes a type tag, so a null giftPrice reads back as null rather than 0.
        parcel.writeValue(giftPrice)
        parcel.writeString(giftName)
        parcel.writeString(giftIcon)
        parcel.writeValue(giftPosition)
        parcel.writeString(liveDescribe)
        parcel.writeString(liveName)
        parcel.writeValue(privateCallOpen)
        parcel.writeString(wishlistList)
        parcel.writeString(id)
        parcel.writeString(agoraChannelId)
        parcel.writeString(yxRoomId)
        parcel.writeString(hotScore)
        parcel.writeString(wishTemplateType)
        parcel.writeValue(wishPromiseType)
        parcel.writeString(wishTemplateText)
        // Last field written. Any new field must be appended here and read at the end of the
        // Parcel constructor.
        parcel.writeValue(wishTemplateId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so field order lives in one place on
     * each side.
     */
    companion object CREATOR : Parcelable.Creator<LiveSettingBean> {
        override fun createFromParcel(parcel: Parcel): LiveSettingBean {
            return LiveSettingBean(parcel)
        }

        override fun newArray(size: Int): Array<LiveSettingBean?> {
            return arrayOfNulls(size)
        }
    }
}
