/*
 * Drives the calendar tab of MainActivity end to end under Robolectric. Notes are saved through
 * the tab's view model, and because that work finishes off the main thread, waitFor repeatedly
 * drains the main looper until a condition holds. tap turns a date into a touch on the month grid,
 * titles reads the event list by laying it out and collecting its row texts, and title rebuilds
 * the expected month header. AppTestState clears the shared statics before and after the test.
 */
package com.rendatra.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.notepad.lock.CreateNoteDialogFragment;
import app.notepad.lock.NoteCalendarFragment;
import app.ui.binding.CalendarPanelBinding;

import com.haibin.calendarview.CalendarView;
import com.rendatra.notepad.custom.CustomMonthView;
import com.rendatra.notepad.model.Highlighted;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.rendatra.notepad.ui.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The Calendar tab of the main screen: notes made on two dates mark those dates, a picked date
 * lists its notes, the title names the month shown, the arrows page months, and the new-note sheet
 * opens the editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CalendarTabTest {

    @Before
    public void start() {
        // Clears the database and store singletons an earlier test may have left in this process.
        AppTestState.reset();
    }

    @After
    public void stop() {
        AppTestState.end();
    }

    @Test
    public void notesByDateInTheCalendarTab() throws Exception {
        // Dates are taken from the current month so the notes fall in the month the calendar opens
        // on.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        long day5 = at(year, month, 5, 9);
        long day5Later = at(year, month, 5, 15);
        long day20 = at(year, month, 20, 10);
        // visible() attaches the window so views are laid out with real sizes, which tap needs to
        // place its touches.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity activity = controller.get();
        NoteCalendarFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoteCalendarFragment) {
                fragment = (NoteCalendarFragment) f;
            }
        }
        // Copied into a final local so the lambdas below can capture it; if no
        // NoteCalendarFragment is attached it stays null and the next line throws.
        final NoteCalendarFragment calendarTab = fragment;
        CalendarPanelBinding binding = (CalendarPanelBinding) calendarTab.binding;
        CalendarView calendar = binding.calendar;

        // Three notes made on two dates, saved as the editor saves them.
        AtomicInteger saved = new AtomicInteger();
        // day5 at 09:00 and day5Later at 15:00 share a date, giving two notes on the 5th and one
        // on the 20th.
        for (Note note : List.of(note(day5, "Dentist"), note(day5Later, "Groceries"), note(day20, "Report"))) {
            calendarTab.getViewModel().saveNote(note, ok -> {
                saved.incrementAndGet();
                return Unit.INSTANCE;
            });
        }
        // saveNote calls back asynchronously; the counter reaches 3 only once all three saves have
        // reported back.
        waitFor(() -> saved.get() == 3);

        // The title names the month shown.
        String thisMonth = title(year, month);
        assertEquals(thisMonth, binding.monthTitle.getText().toString());

        // The two dates with notes are marked, another is not.
        CustomMonthView monthView = find(calendar, CustomMonthView.class);
        // The first tap is retried inside waitFor because the marks appear only after the saved
        // notes load; a selected date that has a scheme counts as marked.
        waitFor(() -> { tap(monthView, year, month, 5); return calendar.getSelectedCalendar().hasScheme(); });
        tap(monthView, year, month, 20);
        assertTrue(calendar.getSelectedCalendar().hasScheme());
        // The 12th has no note, so its selection carries no scheme.
        tap(monthView, year, month, 12);
        assertFalse(calendar.getSelectedCalendar().hasScheme());

        // Picking a date lists that date's notes.
        tap(monthView, year, month, 5);
        // Groceries (15:00) before Dentist (09:00): the list of a date is expected newest first.
        waitFor(() -> titles(binding.eventList).equals(List.of("Groceries", "Dentist")));
        tap(monthView, year, month, 20);
        waitFor(() -> titles(binding.eventList).equals(List.of("Report")));

        // The arrows page a month forward and back.
        findById(binding.root, R.id.iv_next).performClick();
        // In December month + 1 is 12; Calendar.set is lenient by default and rolls this into
        // January of the next year, so the expected title follows the year change too (and month -
        // 1 = -1 becomes December of the year before).
        assertEquals(title(year, month + 1), binding.monthTitle.getText().toString());
        findById(binding.root, R.id.iv_prev).performClick();
        // Two presses back from next month pass this month and land on the one before it.
        findById(binding.root, R.id.iv_prev).performClick();
        assertEquals(title(year, month - 1), binding.monthTitle.getText().toString());

        // The new-note button opens the sheet; its checklist button opens the editor for a checklist.
        findById(binding.root, R.id.iv_today).performClick();
        // Lets the sheet's fragment transaction run so the sheet shows up in getFragments().
        shadowOf(Looper.getMainLooper()).idle();
        CreateNoteDialogFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateNoteDialogFragment) {
                sheet = (CreateNoteDialogFragment) f;
            }
        }
        ((View) sheet.binding.checkListNoteButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the intent Robolectric recorded when the checklist button started an activity; null
        // here would mean nothing was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateNotepadActivity.class.getName(), started.getComponent().getClassName());
        // The default false makes this fail if the checklist button leaves out the extra.
        assertTrue(started.getBooleanExtra("extra is check list note", false));
        // Finishes the lifecycle so the activity is destroyed before AppTestState.end tears down
        // the shared state.
        controller.pause().stop().destroy();
    }

    /**
     * clear() leaves only the year, month and day 1 set. In an English locale month 0 formats as
     * January, a slash and the year. The first letter is then upper-cased, which matters where
     * month names are written in lower case.
     */
    private static String title(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        String text = new SimpleDateFormat("MMMM/yyyy", Locale.getDefault()).format(c.getTime());
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /**
     * clear() drops the current minutes, seconds and milliseconds, so the result is exactly the
     * given hour on that date in the default time zone.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, 0);
        return c.getTimeInMillis();
    }

    private static Note note(long createTime, String title) {
        return new Note(createTime, new Highlighted(title, List.of()), new Highlighted("text of " + title, List.of()), "",
                createTime, 0L, false, List.of(), false, null, false, 0L, false, false, false, new Lock(), 0, null);
    }

    /** Taps the month grid's cell of the date (six weeks from the Sunday on or before the 1st). */
    private static void tap(View monthView, int year, int month, int day) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, 1);
        // Zero-based cell of the date: if the 1st is a Wednesday, DAY_OF_WEEK is 4, so the 1st is
        // index 3 and the 20th is 4 - 1 + 20 - 1 = 22, column 1 of row 3.
        int index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        float w = monthView.getWidth() / 7f;
        float h = monthView.getHeight() / 6f;
        // Aims at the centre of the cell so the touch does not fall on a border between two dates.
        float x = (index % 7) * w + w / 2;
        float y = (index / 7) * h + h / 2;
        long t = SystemClock.uptimeMillis();
        monthView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up 50 ms after the down at the same point forms a tap rather than a drag; idling then
        // runs whatever the selection queued on the main looper.
        monthView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // The list is measured and laid out by hand, 720 px wide and at most 4000 px tall, so its
        // rows are bound and readable without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            texts(list.getChildAt(i), titles);
        }
        // Keeps only the three note titles, dropping other row texts such as the text-of bodies,
        // while preserving order and duplicates.
        titles.retainAll(List.of("Dentist", "Groceries", "Report"));
        return titles;
    }

    /** Room and the paging loads run on background threads: the main looper is idled until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds with a 50 ms sleep between them, about five seconds, before the test
        // fails.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Collects every TextView's text depth-first in child order, with no visibility check.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View findById(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Depth-first search that returns the first view of the type, the starting view included, or
     * null if none is found.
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
