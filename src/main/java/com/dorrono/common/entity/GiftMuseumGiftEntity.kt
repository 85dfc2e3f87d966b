package com.dorrono.common.entity

/**
 * @名称：礼物共享馆礼物实体类
 */
data class GiftMuseumGiftEntity(
        val giftId: Long,                //礼物id
        val giftName: String? = null,    //礼物名称
        val giftPrice: Long,             //礼物价格
        val giftImg: String? = null,     //礼物图片
        val lit: Boolean,                //是否该礼物已点亮
       val sendCount: Int? = null,       //被赠送次数
        val namingUserId: Long,          //命名用户id
        val namingAvatar: String? = null //命名用户头像
)
