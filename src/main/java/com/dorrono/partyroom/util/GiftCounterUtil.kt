/*
 * Shortens counts for display: non-positive values become "0", and others are scaled to K or M and
 * rounded to two decimals, shown as a whole number only when both decimals are zero.
 */
package com.dorrono.partyroom.util

import kotlin.math.roundToInt

object GiftCounterUtil {
    fun formatNumber(number: Number): String {
        val value = number.toDouble()
        return when {
            value <= 0.0 -> "0"
            value >= 1000000 -> "${formatToTwoDecimal(value / 1000000)}M"
            // Thousands start only at 10,000: 12345 becomes 12.345, then 12.35K, while 5000 stays
            // "5000".
            value >= 10000 -> "${formatToTwoDecimal(value / 1000)}K"
            else -> formatToTwoDecimal(value)
        }
    }

    private fun formatToTwoDecimal(value: Double): String {
        // 先乘以100再取整，然后除以100
        val processed = (value * 100).roundToInt() / 100.0
        val intPart = processed.toLong() // 整数部分
        val decimalPart = ((processed - intPart) * 100).roundToInt() // 两位小数

        // 组合字符串，小数为0时只保留整数部分
        return when {
            decimalPart == 0 -> "$intPart"
            // A remainder of 1-9 is zero-padded, so 1.05 shows "1.05", while 1.5 goes to the last
            // branch and shows "1.50".
            decimalPart < 10 -> "$intPart.0$decimalPart"
            else -> "$intPart.$decimalPart"
        }
    }
}
