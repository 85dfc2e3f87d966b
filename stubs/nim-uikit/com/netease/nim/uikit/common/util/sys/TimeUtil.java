// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** "mm:ss", or "h:mm:ss" from an hour on. */
    public static String secToTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /** Always with the hours: "hh:mm:ss". */
    public static String secToTimeHour(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date(milliseconds));
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The time of a message as a list shows it: the clock time today, "Yesterday", the weekday
     * within a week, else the date. Without abbreviation the clock time follows the day.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        long now = System.currentTimeMillis();
        String clock = getDateTimeString(milliseconds, "HH:mm");
        if (isSameDay(milliseconds, now)) {
            return clock;
        }
        String day;
        Calendar startOfToday = Calendar.getInstance();
        startOfToday.setTimeInMillis(now);
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        long dayMillis = 24 * 3600 * 1000L;
        long start = startOfToday.getTimeInMillis();
        if (milliseconds >= start - dayMillis && milliseconds < start) {
            day = "Yesterday";
        } else if (milliseconds >= start - 6 * dayMillis && milliseconds < start) {
            day = getDateTimeString(milliseconds, "EEEE");
        } else {
            day = getDateTimeString(milliseconds, "yyyy-MM-dd");
        }
        return abbreviate ? day : day + " " + clock;
    }
}
