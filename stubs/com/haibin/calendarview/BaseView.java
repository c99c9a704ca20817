// Part of the stand-in for com.haibin.calendarview (not served here): the common base of
// MonthView and WeekView, holding the cells, their size and the paints subclasses draw with.
// Members keep the minified names the app's subclasses (com.rendatra.notepad.custom) were built
// against: F mItems, H_3 mItemWidth, G mItemHeight, I mTextBaseLine, p mCurMonthTextPaint,
// q mOtherMonthTextPaint, C mSelectTextPaint, B mCurDayTextPaint, z mSelectedPaint.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    CalendarView mDelegate;
    protected List<Calendar> F = new ArrayList<>();
    protected int H_3;
    protected int G;
    protected float I;
    /** Index in F of the selected date, or -1. */
    protected int mCurrentItem = -1;
    protected final Paint p = new Paint();
    protected final Paint q = new Paint();
    protected final Paint mSchemeTextPaint = new Paint();
    protected final Paint C = new Paint();
    protected final Paint B = new Paint();
    protected final Paint z = new Paint();
    protected final Paint mSchemePaint = new Paint();

    public BaseView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{p, q, mSchemeTextPaint,
                C, B}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
        }
        p.setColor(Color.BLACK);
        q.setColor(Color.LTGRAY);
        mSchemeTextPaint.setColor(Color.BLACK);
        C.setColor(Color.WHITE);
        B.setColor(Color.RED);
        z.setAntiAlias(true);
        z.setStyle(Paint.Style.FILL);
        z.setColor(0x802962A2);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
    }

    void setup(CalendarView delegate, List<Calendar> items, int selected) {
        mDelegate = delegate;
        F = items;
        mCurrentItem = selected;
        invalidate();
    }

    int rows() {
        return Math.max(1, (F.size() + 6) / 7);
    }

    void measureCells() {
        H_3 = getWidth() / 7;
        G = getHeight() / rows();
        Paint.FontMetrics m = p.getFontMetrics();
        I = G / 2f - m.descent + (m.bottom - m.top) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The cells follow the view's size, also before its first draw.
            measureCells();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && H_3 > 0 && G > 0) {
            int index = (int) (event.getY() / G) * 7 + (int) (event.getX() / H_3);
            if (index >= 0 && index < F.size() && mDelegate != null) {
                mDelegate.select(F.get(index), true);
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
