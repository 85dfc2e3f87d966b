/*
 * Describes one reward item tied to a ranking entry: its type, ID, name, icon, quantity and expiry
 * in days.
 */
package com.dorrono.partyroom.entity

import java.io.Serializable

data class CpRankItemReward(
    val itemType: Int? = null,      // 道具类型
    val itemId: Long? = null,          // 道具ID
    val itemName: String? = null,      // 道具名称
    val itemIcon: String? = null,      // 道具图标
    val quantity: Int? = null,         // 数量
    val durationDays: Int  ? = null    //道具过期天数
):Serializable
