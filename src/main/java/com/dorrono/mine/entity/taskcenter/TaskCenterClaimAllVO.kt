/*
 * Gson model for the result of a bulk claim on one task, nesting one TaskCenterClaimVO per entry
 * in claimed.
 */
package com.dorrono.mine.entity.taskcenter

import com.google.gson.annotations.SerializedName

/**
 * claimed and message can be null, so callers must null-check them before use.
 */
data class TaskCenterClaimAllVO(
    @SerializedName("taskId")       val taskId: Long = 0,
    @SerializedName("claimedCount") val claimedCount: Int = 0,
    @SerializedName("claimed")      val claimed: List<TaskCenterClaimVO>? = null,
    @SerializedName("message")      val message: String? = null
)
