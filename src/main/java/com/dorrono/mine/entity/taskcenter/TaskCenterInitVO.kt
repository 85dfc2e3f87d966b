/*
 * Gson model of the task center's initial payload, holding its list of modules.
 */
package com.dorrono.mine.entity.taskcenter

import com.google.gson.annotations.SerializedName

data class TaskCenterInitVO(
    @SerializedName("modules") val modules: List<TaskCenterModuleDict>? = null
)
