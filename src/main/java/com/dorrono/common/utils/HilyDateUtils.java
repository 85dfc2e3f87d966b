package com.dorrono.common.utils;

import android.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date ranges for the list filters (today, this or last week, this or last month) as yyyy-MM-dd
 * text or as epoch-millisecond text, the yyyyMM and yyyyMMdd folder names of uploads, and server
 * times (GMT+8) shown in the device's zone.
 */
public class HilyDateUtils {

    private static final String YMD = "yyyy-MM-dd";
    private static final TimeZone SERVER_ZONE = TimeZone.getTimeZone("GMT+8");

    private static volatile HilyDateUtils instance;

    public static HilyDateUtils getInstance() {
        if (instance == null) {
            synchronized (HilyDateUtils.class) {
                if (instance == null) {
                    instance = new HilyDateUtils();
                }
            }
        }
        return instance;
    }

    /** Today's date, midnight, in the device's zone. */
    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static String ymd(Calendar c) {
        return new SimpleDateFormat(YMD, Locale.US).format(c.getTime());
    }

    /**
     * The first and the last day of a period: 0 today, 1 this week (Monday to Sunday), 2 this
     * month; back = 1 takes the week or month before (for 0, yesterday).
     */
    private static Calendar[] period(int type, int back) {
        Calendar start = today();
        Calendar end;
        if (type == 1) {
            int fromMonday = (start.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            start.add(Calendar.DAY_OF_MONTH, -fromMonday - 7 * back);
            end = (Calendar) start.clone();
            end.add(Calendar.DAY_OF_MONTH, 6);
        } else if (type == 2) {
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, -back);
            end = (Calendar) start.clone();
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            start.add(Calendar.DAY_OF_MONTH, -back);
            end = (Calendar) start.clone();
        }
        return new Calendar[]{start, end};
    }

    private static Pair<String, String> dates(Calendar[] p) {
        return new Pair<>(ymd(p[0]), ymd(p[1]));
    }

    /** From the first day's midnight to the last millisecond of the last day. */
    private static Pair<String, String> timestamps(Calendar[] p) {
        Calendar end = (Calendar) p[1].clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        return new Pair<>(String.valueOf(p[0].getTimeInMillis()),
                String.valueOf(end.getTimeInMillis() - 1));
    }

    /**
     * Dates up to today: 0 today only, 1 the last 7 days, 2 the last 30 days.
     */
    public Pair<String, String> getStartAndEndTime(int type) {
        Calendar end = today();
        Calendar start = (Calendar) end.clone();
        if (type == 1) {
            start.add(Calendar.DAY_OF_MONTH, -6);
        } else if (type == 2) {
            start.add(Calendar.DAY_OF_MONTH, -29);
        }
        return new Pair<>(ymd(start), ymd(end));
    }

    /** Tab 0 today, 1 last week, 2 last month, as dates. */
    public Pair<String, String> getStartAndEndTimeDailyLastWeekLastMonth(int tab) {
        return dates(period(tab, tab == 0 ? 0 : 1));
    }

    /** Tab 0 today, 1 this week, 2 this month, as timestamps. */
    public Pair<String, String> getStartAndEndTimeDailyWeekMonthTimestamp(int tab) {
        return timestamps(period(tab, 0));
    }

    /** Tab 0 yesterday, 1 last week, 2 last month, as timestamps. */
    public Pair<String, String> getStartAndEndTimeDailyLastWeekLastMonthTimestamp(int tab) {
        return timestamps(period(tab, 1));
    }

    /** A remaining time as HH:mm:ss, e.g. 90 000 ms gives "00:01:30"; hours may pass 24. */
    public String getCountdownStr(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public String getTodayyyyyMM() {
        return new SimpleDateFormat("yyyyMM", Locale.US).format(new Date());
    }

    public String getTodayyyyyMMdd() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** A server time of day ("20:30", GMT+8) in the device's zone; text that is no time is kept. */
    public static String parseHHmmToLocaleHHmm(String serverHHmm) {
        if (serverHHmm == null) {
            return "";
        }
        SimpleDateFormat in = new SimpleDateFormat("HH:mm", Locale.US);
        in.setTimeZone(SERVER_ZONE);
        Calendar server = Calendar.getInstance(SERVER_ZONE);
        try {
            Calendar time = Calendar.getInstance(SERVER_ZONE);
            time.setTime(in.parse(serverHHmm.trim()));
            server.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
            server.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        } catch (ParseException e) {
            return serverHHmm;
        }
        return new SimpleDateFormat("HH:mm", Locale.US).format(server.getTime());
    }

    /** Epoch millis as MM/dd/yyyy HH:mm in the device's zone. */
    public static String parseMMddyyyyHHmm(long time) {
        return new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US).format(new Date(time));
    }
}
