/*
 * Gson model of one granted reward: which task and tier paid out, the reward kind and amount, and
 * the balance reported afterwards.
 */
package com.dorrono.mine.entity.taskcenter

import com.google.gson.annotations.SerializedName

/**
 * A field missing from the JSON keeps its default, so a zero propId or grantId cannot be told
 * apart from an absent one.
 */
data class TaskCenterClaimVO(
    @SerializedName("taskId")      val taskId: Long = 0,
    @SerializedName("tier")        val tier: Int = 0,
    /** 1钻石 2宝石 3道具 4坐骑 5头像框 6积分，见 RewardType */
    @SerializedName("rewardType")  val rewardType: Int = 0,
    @SerializedName("rewardValue") val rewardValue: Long = 0,
    @SerializedName("propId")      val propId: Long = 0,
    @SerializedName("grantId")     val grantId: Long = 0,
    @SerializedName("balanceAfter") val balanceAfter: Long = 0,
    @SerializedName("message")     val message: String? = null
)
