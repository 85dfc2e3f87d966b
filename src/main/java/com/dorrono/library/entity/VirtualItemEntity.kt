/*
 * Describes a virtual item: type codes, display fields, wear state and owner name and icon. Its
 * Parcelable form writes only a marker int, so a parcelled instance comes back with every field at
 * its default.
 */
package com.dorrono.library.entity

import android.os.Parcel
import android.os.Parcelable

class VirtualItemEntity() : Parcelable {
    companion object {
        @field: JvmField
        val CREATOR = object : Parcelable.Creator<VirtualItemEntity> {
            override fun createFromParcel(parcel: Parcel): VirtualItemEntity {
                // Consumes the marker int to keep the parcel aligned and discards all item data.
                parcel.readInt()
                return VirtualItemEntity()
            }

            override fun newArray(size: Int): Array<VirtualItemEntity?> {
                return arrayOfNulls(size)
            }
        }
        //虚拟道具类型： 1.座驾，2.头像框，3.进场特效，4.聊天框，5.卡片
        const val TYPE_VEHICLE = 1

        const val TYPE_HEAD_FRAME = 2

        const val TYPE_ENTRANCE = 3

        const val TYPE_CHAT_SKIN = 4

        const val TYPE_CARD_FRAME = 5
    }
    /**
     * Mutable, unlike most display fields here, which are vals fixed at their empty or zero
     * defaults.
     */
    var id: String = ""
    //虚拟道具名称
    val itemName: String = ""
    //虚拟道具图片地址
    var itemImg = ""
    //虚拟道具小图片地址
    val itemSmallImg: String = ""
    //虚拟道具过期时间 毫秒
    val expireTime: Long = 0
    //虚拟道具状态 1：使用中 2：已过期 3.使用
    var wearStatus = 0
    //虚拟道具类型： 1.座驾，2.头像框，3.进场特效，4.聊天框，5.卡片
    val itemType: Int = 0
        /**
         * The getter is renamed on the JVM so that the explicit getItemType() can exist without a
         * signature clash.
         */
        @JvmName("itemTypeValue") get
    //用户名称
    var userName: String = ""
        /**
         * The setter is renamed on the JVM so the explicit setUserName below does not collide with
         * it.
         */
        @JvmName("userNameValue") set
    //用户头像
    var userIcon: String = ""
        /**
         * Renamed for the same reason, leaving setUserIcon free for the explicit method.
         */
        @JvmName("userIconValue") set

    // Callers use both the property and the accessor form.
    fun getItemType(): Int = itemType

    /**
     * Assigns through the property, so both setter forms update one backing field.
     */
    fun setUserName(userName: String) {
        this.userName = userName
    }

    fun setUserIcon(userIcon: String) {
        this.userIcon = userIcon
    }
    // 0表示商城的  1表示背包里面的
    var isFromBag = 0

    override fun describeContents(): Int {
        return 0
    }

    // 只写入一个占位标记，字段本身不参与序列化
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
