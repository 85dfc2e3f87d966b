// Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings a builder hands its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    /** year, month, day, hours, minutes, seconds */
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * Empty labels by default, so no unit shows beside a wheel, where the library falls back to
     * its own year-to-second label strings.
     */
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String textContentSubmit;
    public String textContentCancel;
    public Integer textColorSubmit;
    public Integer textColorCancel;
    public int textSizeSubCal = 17;
    public int textSizeContent = 18;
    public Integer bgColorWheel;
    public Integer bgColorTitle;
    public Integer textColorCenter;
    public Integer textColorOut;
    public Integer dividerColor;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
