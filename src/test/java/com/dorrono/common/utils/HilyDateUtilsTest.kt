/*
 * Checks the period ranges that HilyDateUtils gives for the flow and invite lists, both as date
 * strings and as millisecond timestamps, and also its server-time conversion and countdown text.
 * Each test pins the default zone to UTC and then restores it, so day boundaries come out the same
 * on any machine. Expected values are derived from the current clock, not from fixed dates.
 */
package com.dorrono.common.utils

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The period filters of the flow and invite lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HilyDateUtilsTest {

    /**
     * Captured when the instance is built, before fixZone runs, so restoreZone puts back the
     * machine's own zone.
     */
    private val defaultZone = TimeZone.getDefault()
    private val utils = HilyDateUtils.getInstance()

    @Before
    fun fixZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(defaultZone)
    }

    /**
     * Parses to midnight of that day in the default zone, which is UTC under fixZone.
     */
    private fun day(text: String): Calendar = Calendar.getInstance().apply {
        time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)!!
    }

    @Test
    fun lastWeekRunsMondayToSundayBeforeThisWeek() {
        val (start, end) = utils.getStartAndEndTimeDailyLastWeekLastMonth(1).let { day(it.first) to day(it.second) }
        assertEquals(Calendar.MONDAY, start.get(Calendar.DAY_OF_WEEK))
        assertEquals(Calendar.SUNDAY, end.get(Calendar.DAY_OF_WEEK))
        // Whole days from last Sunday's midnight to now. On a Monday at 10:00 that is 34 hours,
        // which integer division makes 1; on a Sunday it reaches 7.
        val daysToToday = (System.currentTimeMillis() - end.timeInMillis) / 86_400_000L
        assertTrue("last Sunday is within the past week: $daysToToday", daysToToday in 1..7)
    }

    @Test
    fun lastMonthRunsFromItsFirstToItsLastDay() {
        val (start, end) = utils.getStartAndEndTimeDailyLastWeekLastMonth(2).let { day(it.first) to day(it.second) }
        // The day is set to 1 before stepping back a month, so the 31 March cannot roll into a
        // nonexistent 31 February.
        val lastMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        assertEquals(lastMonth.get(Calendar.MONTH), start.get(Calendar.MONTH))
        assertEquals(1, start.get(Calendar.DAY_OF_MONTH))
        assertEquals(start.get(Calendar.MONTH), end.get(Calendar.MONTH))
        assertEquals(end.getActualMaximum(Calendar.DAY_OF_MONTH), end.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun timestampRangesCoverWholeDays() {
        val today = utils.getStartAndEndTimeDailyWeekMonthTimestamp(0)
        val now = System.currentTimeMillis()
        assertTrue(today.first.toLong() <= now && now <= today.second.toLong())
        assertEquals(86_400_000L - 1, today.second.toLong() - today.first.toLong())
        val lastWeek = utils.getStartAndEndTimeDailyLastWeekLastMonthTimestamp(1)
        assertEquals(7 * 86_400_000L - 1, lastWeek.second.toLong() - lastWeek.first.toLong())
        // Last week ends one millisecond before this week starts, so the two ranges touch without
        // overlapping.
        assertEquals(utils.getStartAndEndTimeDailyWeekMonthTimestamp(1).first.toLong() - 1, lastWeek.second.toLong())
    }

    @Test
    fun serverTimesShowInTheDevicesZone() {
        // The server keeps GMT+8: 20:30 there is 12:30 in UTC.
        assertEquals("12:30", HilyDateUtils.parseHHmmToLocaleHHmm("20:30"))
        assertEquals("00:01:30", utils.getCountdownStr(90_000))
    }
}
