/*
 * Turns a ranking value into a plain integer string, with no unit scaling or rounding.
 */
package com.dorrono.partyroom.util

import kotlin.math.roundToInt

// 用于排行榜数值展示格式化
object RankValueCounterUtil {

    fun formatNumber(number: Number): String {
        // Going through Double then Long cuts toward zero: 12.9 gives "12" and -3.7 gives "-3",
        // and values past Long's range clamp to its limits.
        return number.toDouble().toLong().toString()
    }

    private fun formatToTwoDecimal(value: Double): String {
        // 先乘以100再取整，然后除以100
        val processed = (value * 100).roundToInt() / 100.0
        val intPart = processed.toLong() // 整数部分
        val decimalPart = ((processed - intPart) * 100).roundToInt() // 两位小数

        // 组合字符串，小数为0时只保留整数部分
        return when {
            decimalPart == 0 -> "$intPart"
            decimalPart < 10 -> "$intPart.0$decimalPart"
            else -> "$intPart.$decimalPart"
        }
    }
}
