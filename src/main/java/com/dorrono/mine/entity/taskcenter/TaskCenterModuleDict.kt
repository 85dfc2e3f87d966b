/*
 * Gson model of one module entry from the init payload, with a code, a display name and a sort
 * key.
 */
package com.dorrono.mine.entity.taskcenter

import com.google.gson.annotations.SerializedName

data class TaskCenterModuleDict(
    @SerializedName("moduleCode") val moduleCode: String? = null,
    @SerializedName("moduleName") val moduleName: String? = null,
    @SerializedName("moduleSort") val moduleSort: Int = 0
)
