// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date and time picker, one wheel each
// for year, month, day, hours, minutes and seconds (those its type asks for), kept within its range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps one list of allowed values per wheel and rebuilds the wheels from a given one downward. A
 * wheel takes the range's start or end as a bound only while every higher field equals that edge,
 * and otherwise the calendar's own limits, and its current value is clamped into those bounds.
 * Picking an item rebuilds the wheels below it from the date read back off the wheels, and
 * returnData hands that date to the time listener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options, R.layout.pickerview_time);
        start = copy(options.startDate, 1900, 0, 1, 0, 0, 0);
        end = copy(options.endDate, 2100, 11, 31, 23, 59, 59);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<>());
            wheels[i] = contentContainer.findViewById(ids[i]);
            if (wheels[i] == null) continue;
            styleWheel(wheels[i]);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            int field = i;
            wheels[i].setOnItemSelectedListener(index -> refill(field + 1, selected()));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Turns the wheels to this date, brought within the range. */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) c = (Calendar) start.clone();
        if (c.after(end)) c = (Calendar) end.clone();
        refill(0, c);
    }

    /** Rebuilds the wheels from the given one on, for the values of the date, kept where it allows. */
    private void refill(int from, Calendar date) {
        for (int i = from; i < 6; i++) {
            List<Integer> list = values.get(i);
            list.clear();
            int min = atEdge(date, start, i) ? start.get(FIELDS[i]) : date.getActualMinimum(FIELDS[i]);
            int max = atEdge(date, end, i) ? end.get(FIELDS[i]) : date.getActualMaximum(FIELDS[i]);
            int value = Math.max(min, Math.min(max, date.get(FIELDS[i])));
            setKeepingDay(date, FIELDS[i], value);
            List<String> shown = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                list.add(v);
                shown.add(String.valueOf(i == 1 ? v + 1 : v));
            }
            if (wheels[i] != null) {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(shown));
                wheels[i].setCurrentItem(value - min);
            }
        }
    }

    /** Sets a field without a day past the month's end rolling the date into the next month. */
    private static void setKeepingDay(Calendar date, int field, int value) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Whether all the fields above this one are those of the range's edge. */
    private static boolean atEdge(Calendar date, Calendar edge, int field) {
        for (int i = 0; i < field; i++) {
            if (date.get(FIELDS[i]) != edge.get(FIELDS[i])) return false;
        }
        return true;
    }

    /** The date the wheels show. */
    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            List<Integer> list = values.get(i);
            if (list.isEmpty()) continue;
            int index = wheels[i] == null ? 0 : Math.min(wheels[i].getCurrentItem(), list.size() - 1);
            if (i == 2) {
                c.set(FIELDS[i], Math.min(list.get(index), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else {
                c.set(FIELDS[i], list.get(index));
            }
        }
        return c;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected().getTime(), clickView);
        }
    }

    private static Calendar copy(Calendar c, int... fallback) {
        Calendar result = Calendar.getInstance();
        if (c != null) {
            result.setTimeInMillis(c.getTimeInMillis());
        } else {
            result.clear();
            result.set(fallback[0], fallback[1], fallback[2], fallback[3], fallback[4], fallback[5]);
        }
        result.set(Calendar.MILLISECOND, 0);
        return result;
    }
}
