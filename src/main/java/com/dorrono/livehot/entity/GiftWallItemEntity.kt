/*
 * One gift-wall item; every field has a default, so partial data still constructs.
 */
package com.dorrono.livehot.entity

data class GiftWallItemEntity(
    val giftId: Long = 0,
    val icon: String? = null,
    val name: String? = null,
    val price: Long = 0,
    val count:Int = 0,
    val lit:Boolean = false,
    val lastSendTime:Long = 0
)
