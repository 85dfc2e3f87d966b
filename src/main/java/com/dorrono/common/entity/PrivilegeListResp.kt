package com.dorrono.common.entity

/**
 * 特权列表接口返回
 * @param isSelf 是否查看本人
 * @param type 当前选中Tab
 * @param list 当前Tab的特权列表
 */
data class PrivilegeListResp(
    val isSelf: Boolean = false,
    val type: Int = 1,
    val list: ArrayList<PrivilegeItemEntity>? = null
)
