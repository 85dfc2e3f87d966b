/*
 * Immutable privilege item whose fields all have defaults, so any may be omitted.
 */
package com.dorrono.common.entity

data class PrivilegeItemEntity(
    val itemId: Long = 0,
    val name: String? = null,
    val img: String? = null,
    val isObtained: Boolean = false,
    val wearStatus: Int = 0,
    val remainTime: Long = 0,
    val minSkuPrice: Long = 0
)
