/*
 * Maps lucky-number range codes to their largest allowed value; any unknown code, including zero,
 * falls back to 9.
 */
package com.dorrono.partyroom.entity

/** 幸运号范围代码 */
object LuckyNumberRange {
    const val CODE_0_9 = 1      // 0-9
    const val CODE_0_99 = 2     // 0-99
    const val CODE_0_999 = 3    // 0-999

    /** 根据范围代码返回要表达的最大值（0 ~ maxValue） */
    fun maxValue(code: Int): Int = when (code) {
        CODE_0_99 -> 99
        CODE_0_999 -> 999
        else -> 9
    }
}
