package com.dorrono.partyroom.entity

/** 幸运号历史记录 */
data class LuckyNumberHistoryItem(
    var recordId: Long = 0,
    var userId: Long = 0,
    var nickname: String = "",
    var avatar: String = "",
    var luckyNumber: Int = 0,
    var numberRangeCode: Int = LuckyNumberRange.CODE_0_9,  // 1:0-9, 2:0-99, 3:0-999
    var createTime: String = ""
)
