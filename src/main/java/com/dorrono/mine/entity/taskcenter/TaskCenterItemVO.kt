/*
 * Gson model of one task in the task center. It holds the task's identity and display text, the
 * module and cycle it belongs to, its current progress and its list of TaskCenterTierVO reward
 * tiers.
 */
package com.dorrono.mine.entity.taskcenter

import com.google.gson.annotations.SerializedName

/**
 * progress is the only var, so callers can update it in place; because it also takes part in the
 * data class's equals and hashCode, changing it changes the item's equality.
 */
data class TaskCenterItemVO(
    @SerializedName("taskId")        val taskId: Long = 0,
    @SerializedName("taskCode")      val taskCode: String? = null,
    @SerializedName("taskName")      val taskName: String? = null,
    @SerializedName("taskDesc")      val taskDesc: String? = null,
    @SerializedName("taskModule")    val taskModule: String? = null,
    @SerializedName("taskCycle")     val taskCycle: String? = null,
    @SerializedName("targetType")    val targetType: String? = null,
    @SerializedName("taskIcon")      val taskIcon: String? = null,
    @SerializedName("targetExtJson") val targetExtJson: String? = null,
    @SerializedName("progress")      var progress: Long = 0,
    @SerializedName("cycleKey")      val cycleKey: String? = null,
    @SerializedName("hasClaimable")  val hasClaimable: Boolean = false,
    @SerializedName("tiers")         val tiers: List<TaskCenterTierVO>? = null
)
