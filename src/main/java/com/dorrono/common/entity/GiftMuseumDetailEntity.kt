/*
 * Every field defaults to null, so readers must null-check counts and list.
 */
package com.dorrono.common.entity

data class GiftMuseumDetailEntity(
    val wallName: String? =null, //钻石墙名称
    val litCount:Long? = null, //合计点亮数
    val totalCount: Long? = null, //合计总数
    val list:ArrayList<GiftMuseumGiftEntity>? = null
    ) {
}
