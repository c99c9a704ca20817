// Part of the stand-in for com.haibin.calendarview (not served here): the month grid that a
// layout's month_view class extends. It lays the dates out six weeks by seven days and asks the
// subclass to draw each cell; only the hooks the app overrides.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selection mark of the cell whose top-left corner is (x, y). */
    protected abstract void onDrawSelected(Canvas canvas, int x, int y);

    /** Draws the scheme mark of a marked date. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        measureCells();
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = i == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (isSelected) {
                onDrawSelected(canvas, x, y);
            }
            if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
