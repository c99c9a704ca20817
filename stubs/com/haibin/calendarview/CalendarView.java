// Stand-in for com.haibin.calendarview.CalendarView (com.haibin:calendarview, not served here): a
// month calendar with a week bar, one selected date, marked ("scheme") dates and paging by month.
// The layout may name its own MonthView / WeekBar subclasses with the app-namespace attributes
// month_view and week_bar_view, as with the real view. Weeks start on Sunday. Only the members the
// app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    /**
     * Fixed to Sunday in this stub; the real view lets the layout choose Sunday, Monday or
     * Saturday as the first weekday.
     */
    private static final int WEEK_START = java.util.Calendar.SUNDAY;

    public interface OnCalendarSelectListener {
        /**
         * This stub keeps no date range and never calls this; the real view calls it when a date
         * outside its range is clicked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private final WeekBar weekBar;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = date(curYear, curMonth, curDay);

        String monthClass = attrs == null ? null : attrs.getAttributeValue(NS, "month_view");
        String weekBarClass = attrs == null ? null : attrs.getAttributeValue(NS, "week_bar_view");
        MonthView month = create(monthClass, context);
        monthView = month != null ? month : new DefaultMonthView(context);
        WeekBar bar = create(weekBarClass, context);
        weekBar = bar != null ? bar : defaultWeekBar(context);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(monthView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (6 * 48 * context.getResources().getDisplayMetrics().density)));
        addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        weekBar.b(WEEK_START);
        showMonth();
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(String className, Context context) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            return (T) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("calendar view class " + className, e);
        }
    }

    private static WeekBar defaultWeekBar(Context context) {
        WeekBar bar = new WeekBar(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 1; i <= 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(names[i]);
            bar.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return bar;
    }

    private Calendar date(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        calendar.setCurrentMonth(calendar.getYear() == shownYear && calendar.getMonth() == shownMonth);
        calendar.setCurrentDay(calendar.getYear() == curYear && calendar.getMonth() == curMonth
                && calendar.getDay() == curDay);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setSchemeColor(scheme.getSchemeColor());
            calendar.setScheme(scheme.getScheme());
        }
        return calendar;
    }

    /** Lays out the shown month: six weeks from the Sunday on or before its first day. */
    private void showMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int lead = (first.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7;
        List<Calendar> items = new ArrayList<>(42);
        int selectedIndex = -1;
        for (int i = 0; i < 42; i++) {
            Calendar calendar = date(shownYear, shownMonth, 1 - lead + i);
            if (calendar.equals(selected)) {
                selectedIndex = i;
            }
            items.add(calendar);
        }
        monthView.setup(this, items, selectedIndex);
    }

    void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        if (calendar.getYear() != shownYear || calendar.getMonth() != shownMonth) {
            shownYear = calendar.getYear();
            shownMonth = calendar.getMonth();
        }
        showMonth();
        weekBar.a(selected, WEEK_START);
        if (listener != null) {
            listener.onCalendarSelect(selected, isClick);
        }
    }

    /** Pages by months; the new month's first day (today in the current month) is selected. */
    private void scrollBy(int months) {
        int index = shownYear * 12 + shownMonth - 1 + months;
        int year = index / 12;
        int month = index % 12 + 1;
        int day = year == curYear && month == curMonth ? curDay : 1;
        shownYear = year;
        shownMonth = month;
        select(date(year, month, day), false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        if (listener != null && selected != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /**
     * The smoothScroll flag is ignored, so the month changes at once, whereas the real view can
     * animate the page change.
     */
    public void scrollToNext(boolean smoothScroll) {
        scrollBy(1);
    }

    /**
     * As in scrollToNext, smoothScroll is ignored and the page changes without animation.
     */
    public void scrollToPre(boolean smoothScroll) {
        scrollBy(-1);
    }

    public void scrollToCurrent() {
        shownYear = curYear;
        shownMonth = curMonth;
        select(date(curYear, curMonth, curDay), false);
    }

    /** Marks the dates of the map (keyed yyyyMMdd) with their scheme colour and text. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : new HashMap<>(schemeDates);
        showMonth();
    }

    public void update() {
        showMonth();
        monthView.invalidate();
        weekBar.invalidate();
    }

    /** Month grid used when the layout names none: day numbers, a dot for marked dates. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected void q(Canvas canvas, int x, int y) {
            canvas.drawCircle(x + H_3 / 2f, y + G / 2f, Math.min(H_3, G) / 2.5f, z);
        }

        @Override
        protected void m(Canvas canvas, Calendar calendar, int x, int y) {
            mSchemePaint.setColor(calendar.getSchemeColor());
            canvas.drawCircle(x + H_3 / 2f, y + G * 0.85f, G / 16f, mSchemePaint);
        }

        @Override
        protected void s(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + H_3 / 2f, y + I,
                    isSelected ? C : calendar.isCurrentDay() ? B
                            : calendar.isCurrentMonth() ? p : q);
        }
    }
}
