package app.notepad.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-ins of the lock sheet's pattern view, the calendar tab's calendar and the text-size
 * seek bar behave as the app uses them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockStandInsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void calendarSelectsTodayThenPagesByMonth() {
        CalendarView calendar = new CalendarView(app);
        List<Calendar> picked = new ArrayList<>();
        calendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar date) {
            }

            @Override
            public void onCalendarSelect(Calendar date, boolean isClick) {
                picked.add(date);
            }
        });
        java.util.Calendar now = java.util.Calendar.getInstance();
        assertEquals(1, picked.size());
        assertEquals(now.get(java.util.Calendar.DAY_OF_MONTH), picked.get(0).getDay());
        assertEquals(now.get(java.util.Calendar.MONTH) + 1, calendar.getCurMonth());

        calendar.scrollToNext(false);
        now.add(java.util.Calendar.MONTH, 1);
        Calendar first = picked.get(1);
        assertEquals(1, first.getDay());
        assertEquals(now.get(java.util.Calendar.MONTH) + 1, first.getMonth());
        assertEquals(String.format("%04d%02d01", now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1),
                first.toString());

        calendar.scrollToPre(false);
        assertTrue(picked.get(2).isCurrentDay());
    }

    @Test
    public void patternViewReportsTheHitCells() {
        PatternLockerView view = new PatternLockerView(app);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        List<Integer> completed = new ArrayList<>();
        view.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView v) {
            }

            @Override
            public void onChange(PatternLockerView v, List<Integer> hitIndexList) {
            }

            @Override
            public void onComplete(PatternLockerView v, List<Integer> hitIndexList) {
                completed.addAll(hitIndexList);
            }

            @Override
            public void onClear(PatternLockerView v) {
            }
        });
        long t = SystemClock.uptimeMillis();
        // Top-left, top-middle, centre, bottom-right cells (cell size 100).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 150, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 150, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 250, 250, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 250, 250, 0));
        List<Integer> expected = new ArrayList<>();
        expected.add(0);
        expected.add(1);
        expected.add(4);
        expected.add(8);
        assertEquals(expected, completed);
    }

    @Test
    public void tickSeekBarReportsProgress() {
        TickSeekBar bar = new TickSeekBar(app);
        bar.setMax(5);
        bar.setTickCount(6);
        List<Integer> seen = new ArrayList<>();
        bar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                seen.add(seekParams.progress);
                assertFalse(seekParams.fromUser);
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
            }
        });
        bar.setProgress((bar.getMax() / (bar.getTickCount() - 1)) * 3);
        assertEquals(6, bar.getTickCount());
        assertEquals(3, bar.getProgress());
        assertEquals(1, seen.size());
        assertEquals(3, (int) seen.get(0));
    }
}
