// Part of the stand-in for com.haibin.calendarview (not served here): the container the layout
// puts the CalendarView in (the real one also folds the month into a week; this one only holds it).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
