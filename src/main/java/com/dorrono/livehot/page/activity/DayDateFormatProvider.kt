/*
 * Builds a fresh year-month-day formatter in the US locale each call.
 */
package com.dorrono.livehot.page.activity

import java.text.SimpleDateFormat
import java.util.Locale

internal object DayDateFormatProvider : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
