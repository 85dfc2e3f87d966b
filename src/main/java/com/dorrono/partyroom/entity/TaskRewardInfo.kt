package com.dorrono.partyroom.entity

/**
 * 奖励
 */
data class TaskRewardInfo(
    var liveTime: Long,
    var rewards: List<TaskReward>?,
)
