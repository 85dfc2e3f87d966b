package com.dorrono.partyroom.entity

import java.math.BigDecimal

/**
 * Data-class equality compares costNum including scale, so 1.0 differs from 1.00.
 */
data class FlowRecord(
    var userId: Long, //用户id
    var costNum: BigDecimal, //花费数量
    var remark: String, //备注
    var flowScene: String, //流水场景
    var createTime: Long,//记录时间
    var id: String //唯一id
)
