// Part of the stand-in for com.haibin.calendarview (not served here): the one-week row that a
// layout's week_view class extends; the subclass draws each cell. The hooks keep the minified names
// the app's CustomWeekView was built against (h onPreviewHook, m onDrawSelected, i onDrawScheme,
// q onDrawText).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** Called before the cells are drawn, once the cell size is known. */
    protected void h() {
    }

    protected abstract void m(Canvas canvas, int x);

    protected abstract void i(Canvas canvas, Calendar calendar, int x);

    protected abstract void q(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (F.isEmpty()) {
            return;
        }
        measureCells();
        h();
        for (int i = 0; i < F.size() && i < 7; i++) {
            Calendar calendar = F.get(i);
            int x = i * H_3;
            boolean isSelected = i == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (isSelected) {
                m(canvas, x);
            }
            if (hasScheme) {
                i(canvas, calendar, x);
            }
            q(canvas, calendar, x, hasScheme, isSelected);
        }
    }
}
