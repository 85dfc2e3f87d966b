package com.dorrono.partyroom.entity

/** 抽号结果 */
data class LuckyNumberGenerateResp(
    var generatedNumber: Int = 0,      // 抽中的号码
    var win: Boolean = false,          // 是否中奖
    var numberRangeCode: Int = LuckyNumberRange.CODE_0_9
)
