package com.dorrono.partyroom.entity

/** 幸运号历史记录响应 */
data class LuckyNumberHistoryResp(
    var records: List<LuckyNumberHistoryItem> = emptyList(),
    var total: Long = 0,
    var pageNo: Long = 1,
    var pageSize: Long = 20
)
