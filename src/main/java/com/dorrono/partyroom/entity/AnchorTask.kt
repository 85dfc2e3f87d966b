package com.dorrono.partyroom.entity

import java.math.BigDecimal

/**
 * 主播任务
 */
data class AnchorTask(
        //任务id
        var id: Long,
        //主播开播时间
        var liveTime: Long,
        //奖励数值
        var rewardValue: BigDecimal,
        //奖励类型
        var rewardType: Int? = null,
        //奖励名称
        var rewardName: String? = null,
        //有效时长
        var effectiveHours: Int? = null,
        //任务扩展json
        var extendJson: String? = null
)
