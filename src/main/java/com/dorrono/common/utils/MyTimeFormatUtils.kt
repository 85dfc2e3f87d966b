/*
 * Formats times for display. formatTimestamp shows time only or date only, depending on whether a
 * millisecond timestamp falls on today's local date. formatBackendDateTime normalizes backend
 * values, either numeric epoch strings or date-time text, to yyyy-MM-dd HH:mm. Parsing tries fixed
 * patterns in order and ends in a plain-text fallback, so bad input never throws.
 */
package com.dorrono.common.utils

import android.content.Context
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object MyTimeFormatUtils {
    private const val TODAY_FORMAT = "HH:mm:ss"
    private const val OTHER_DAY_FORMAT = "yyyy.MM.dd"
    private const val MINUTE_FORMAT = "yyyy-MM-dd HH:mm"
    /**
     * One lazily created formatter shared by every formatBackendDateTime path except the text
     * fallback.
     */
    private val MINUTE_OUTPUT by lazy { SimpleDateFormat(MINUTE_FORMAT, Locale.US) }
    /**
     * The patterns go from most to least specific. parse(String) can succeed on a prefix and
     * ignore trailing text, so shorter patterns must come after longer ones. Patterns without XXX
     * are read in the default time zone.
     */
    private val ISO_INPUT_PATTERNS = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm"
    )

    /**
     * 将时间戳转换为显示格式：当天显示（HH:mm:ss），其他日期显示（yyyy.MM.dd）
     */
    fun formatTimestamp(context: Context, timestamp: Long): String {
        val nowDate = Calendar.getInstance()
        val show = getTargetCalendar(timestamp)
        // isToday compares year and day-of-year of both calendars in the default zone, so a
        // timestamp from late yesterday shows as a date.
        return if (isToday(nowDate, show)) {
            SimpleDateFormat(TODAY_FORMAT, Locale.US).format(timestamp)
        } else {
            SimpleDateFormat(OTHER_DAY_FORMAT, Locale.US).format(timestamp)
        }
    }

    /**
     * 将后端返回的时间转换为统一展示格式：yyyy-MM-dd HH:mm
     * 支持秒级/毫秒级时间戳，以及 ISO 风格时间字符串。
     */
    fun formatBackendDateTime(raw: String?): String {
        if (raw.isNullOrBlank()) return ""

        val text = raw.trim()
        if (text.all { it.isDigit() }) {
            // 兼容时间戳：秒(10位)/毫秒(13位)
            val num = text.toLongOrNull()
            if (num != null) {
                // Fewer than 13 digits is treated as seconds: a 10-digit value is multiplied by
                // 1000, and a 13-digit value is used as is. A digit run too long for Long gives
                // null and falls through to the patterns.
                val ms = if (text.length < 13) num * 1000L else num
                return MINUTE_OUTPUT.format(Date(ms))
            }
        }

        for (pattern in ISO_INPUT_PATTERNS) {
            try {
                val date = SimpleDateFormat(pattern, Locale.US).parse(text)
                if (date != null) {
                    return MINUTE_OUTPUT.format(date)
                }
            } catch (_: Exception) {
            }
        }

        // 兜底：将 ISO 的 T 替换为空格，并截取到“分钟”精度
        return text.replace('T', ' ').take(MINUTE_FORMAT.length)
    }

    private fun isToday(now: Calendar, target: Calendar): Boolean {
        return now.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)
    }

    private fun getTargetCalendar(timestamp: Long): Calendar {
        val calendar = Calendar.getInstance()
        // Sets the same default zone that Calendar.getInstance() uses for now in formatTimestamp,
        // so both sides are compared in one zone.
        calendar.timeZone = TimeZone.getDefault()
        calendar.timeInMillis = timestamp
        return calendar
    }

    private fun getLocale(context: Context): Locale {
        val config = context.resources.configuration
        val locale = if (Build.VERSION.SDK_INT >= 24) {
            if (config.locales != null && !config.locales.isEmpty) {
                config.locales[0]
            } else {
                config.locale
            }
        } else config.locale
        return locale ?: Locale.getDefault()
    }
}
