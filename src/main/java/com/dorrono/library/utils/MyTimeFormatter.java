/*
 * Formats a millisecond timestamp relative to the current local date. It prints the time only for
 * today, "Yesterday" plus the time for the previous calendar day, month-day and time within the
 * current year, and the full year otherwise.
 */
package com.dorrono.library.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyTimeFormatter {

    /**
     * 格式化
     * 时间显示规则
     * <p>
     * 1.同一天 ：21:59
     * <p>
     * 2.昨天 ：Yesterday 21:59
     * <p>
     * 3.跨年 ：2018-07-12 21:59
     * <p>
     * 4.同年 ：07-12 21:59
     *
     * @param timestampMillis
     * @return
     */
    public static String formatTimestamp(long timestampMillis) {
        Date date = new Date(timestampMillis);
        // Calendar.getInstance uses the device's default time zone, so the same timestamp can fall
        // on a different day on another device.
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(date);

        Calendar currentCalendar = Calendar.getInstance();

        if (isSameDay(targetCalendar, currentCalendar)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            return sdf.format(date);
        } else if (isYesterday(targetCalendar, currentCalendar)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            return "Yesterday " + sdf.format(date);
        } else {
            // Any other day lands here, future days too, so tomorrow at 09:00 prints as MM-dd
            // 09:00 when it is in the same year.
            if (targetCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                return sdf.format(date);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
                return sdf.format(date);
            }

        }
    }

    private static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    private static boolean isYesterday(Calendar earlierDate, Calendar laterDate) {
        // Stepping the shared calendar back a day lets Calendar roll the month and year, so on the
        // first of a month the previous month's last day counts; the next add restores the
        // caller's calendar.
        laterDate.add(Calendar.DAY_OF_MONTH, -1);
        boolean isYesterday = isSameDay(earlierDate, laterDate);
        laterDate.add(Calendar.DAY_OF_MONTH, 1); // Reset to today
        return isYesterday;
    }
}
