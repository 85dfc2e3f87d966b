package com.dorrono.mine.entity.taskcenter

import com.google.gson.annotations.SerializedName

/**
 * 任务中心任务模块组，[moduleHasClaimable] 表示模块级"是否有待领"。
 */
data class TaskCenterModuleGroupVO(
    @SerializedName("moduleCode") val moduleCode: String? = null,
    @SerializedName("moduleName") val moduleName: String? = null,
    @SerializedName("moduleSort") val moduleSort: Int = 0,
    @SerializedName("moduleHasClaimable") val moduleHasClaimable: Boolean = false,
    @SerializedName("tasks") val tasks: List<TaskCenterItemVO>? = null
)
