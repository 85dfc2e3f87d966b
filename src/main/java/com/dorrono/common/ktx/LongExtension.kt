/*
 * Formats counts as truncated one-decimal "k" or "m" strings: 1999 gives "1.9k" and 1234567 gives
 * "1.2m".
 */
package com.dorrono.common.ktx

/**
 * 将数字转换为1k 10k k m
 */
fun Long.formatLongNumber():String{
    return if (this >= 1000000) {
        String.format("%.1fm",(this/1000000.0 * 10).toLong() /10.0)
    }else if (this >= 1000) {
        String.format("%.1fk", (this / 1000.0 * 10).toLong() /10.0)
    } else {
        this.toString()
    }
}
