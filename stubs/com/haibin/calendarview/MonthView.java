// Part of the stand-in for com.haibin.calendarview (not served here): the month grid that a
// layout's month_view class extends. It lays the dates out six weeks by seven days and asks the
// subclass to draw each cell; only the hooks the app overrides, under the minified names the app's
// CustomMonthView was built against (i onPreviewHook, q onDrawSelected, m onDrawScheme, s onDrawText).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Called before the cells are drawn, once the cell size is known. */
    protected void i() {
    }

    /** Draws the selection mark of the cell whose top-left corner is (x, y). */
    protected abstract void q(Canvas canvas, int x, int y);

    /** Draws the scheme mark of a marked date. */
    protected abstract void m(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void s(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (F.isEmpty()) {
            return;
        }
        measureCells();
        i();
        for (int i = 0; i < F.size(); i++) {
            Calendar calendar = F.get(i);
            int x = (i % 7) * H_3;
            int y = (i / 7) * G;
            boolean isSelected = i == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (isSelected) {
                q(canvas, x, y);
            }
            if (hasScheme) {
                m(canvas, calendar, x, y);
            }
            s(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
