/*
 * Inflates the calendar layout under the app theme and finds the custom month view and week bar
 * inside the CalendarView with a depth-first type search. It then checks the week bar's labels and
 * checks that drawing the month view sizes its day circle.
 */
package com.rendatra.notepad.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.rendatra.notepad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The calendar tab's layout builds its month grid and week bar from the app's custom views, which draw. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarCustomViewsTest {

    @Test
    public void calendarTabUsesTheCustomMonthViewAndWeekBar() {
        // The layout's views read theme attributes, so it is inflated through a context themed
        // with AppTheme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_calendar, null, false);
        CalendarView calendarView = root.findViewById(R.id.calendar_view);
        CustomMonthView monthView = find(calendarView, CustomMonthView.class);
        CustomWeekBar weekBar = find(calendarView, CustomWeekBar.class);
        // find returns null for a missing view, so this single check fails if either custom view
        // is absent.
        assertTrue(monthView != null && weekBar != null);
        // The week bar labels its seven days from Sunday.
        assertEquals(7, weekBar.getChildCount());
        assertEquals("Sun", ((TextView) weekBar.getChildAt(0)).getText().toString());

        // 700 x 600 px is the size that the cell arithmetic in the radius check starts from.
        // Layout has to come before draw, or the view would draw at zero size.
        monthView.layout(0, 0, 700, 600);
        monthView.draw(new Canvas(Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888)));
        // The preview hook sized the day circle from the 100 x 100 cells: 100 / 5 * 2.
        assertEquals(40, monthView.circleRadius);
    }

    /**
     * Returns the view itself or its first descendant of the type in child order, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
