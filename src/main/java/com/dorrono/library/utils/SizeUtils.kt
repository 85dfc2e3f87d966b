/*
 * Converts dp and sp to whole pixels using the application's display metrics, rounding half up:
 * 10dp at density 2.75 gives 27.5 + 0.5, so 28px.
 */
package com.dorrono.library.utils

import com.blankj.utilcode.util.Utils

/**
 * Kotlin 实现
 */
object SizeUtils {
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val scale = Utils.getApp().resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun sp2px(spValue: Float): Int {
        val fontScale = Utils.getApp().resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
