// Part of the stand-in for com.haibin.calendarview (not served here): the row of weekday names
// above the grid that a layout's week_bar_view class extends. a and b are the minified names of
// onDateSelected and onWeekStartChange that the app's CustomWeekBar overrides.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    /** Told which date is selected; weekStart is a java.util.Calendar day (1 Sunday). */
    protected void a(Calendar calendar, int weekStart) {
    }

    /** Told the first day of the week; weekStart is a java.util.Calendar day (1 Sunday). */
    protected void b(int weekStart) {
    }
}
