package com.dorrono.mine.entity.taskcenter

import com.google.gson.annotations.SerializedName

/**
 * 任务中心阶梯挡位
 */
data class TaskCenterTierVO(
    @SerializedName("tier") val tier: Int = 0,
    @SerializedName("threshold") val threshold: Long = 0L,
    @SerializedName("rewardType") val rewardType: Int = 0,
    @SerializedName("rewardValue") val rewardValue: Long = 0L,
    @SerializedName("propId") val propId: Long = 0L,
    @SerializedName("validHours") val validHours: Int = 0,
    /** 2=已领 / 1=可领 / 0=未达成，见 [TierStatus] */
    @SerializedName("tierStatus") var tierStatus: Int = 0
)
