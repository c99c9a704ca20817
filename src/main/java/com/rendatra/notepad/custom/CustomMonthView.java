/*
 * Paints day cells of a month grid for the haibin CalendarView library through MonthView drawing
 * overrides. The constructor converts dp sizes to pixels. i() derives circleRadius, which q() and
 * s() share, so circles have radius 0 until i() runs. s() reloads the saved font and the theme
 * colours on every call before drawing the day number, and m() adds an orange dot.
 */
package com.rendatra.notepad.custom;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.rendatra.notepad.R;
import com.rendatra.notepad.model.theme.FontNote;

import app.coroutines2.AppUtils;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;

public class CustomMonthView extends MonthView {
    public final int dotOffset;
    public final float dotRadius;
    public final Context context;
    public final Paint dotPaint = new Paint();
    public final Paint selectedPaint = new Paint();
    public int circleRadius;

    public CustomMonthView(Context context) {
        super(context);
        this.context = context;
        // Rounds 2 dp to whole pixels and then stores the result as a float: density 2.75 gives
        // (int) 6.0 = 6.
        dotRadius = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
        dotOffset = (int) (5 * getContext().getResources().getDisplayMetrics().density + 0.5f);

        // Khởi tạo Paint cho nền chọn
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0x2962A2F8);
        // Màu nền trong suốt để hiển thị nền ngày
    }

    @Override
    public final void i() {
        // The division runs first and truncates: a smaller side of 103 gives 103 / 5 = 20, then
        // times 2 = 40.
        circleRadius = Math.min(H_3, G) / 5 * 2; // Đảm bảo bán kính phù hợp với chiều cao của ngày
    }

    @Override
    public final void m(Canvas canvas, Calendar date, int x, int y) {
        // Vẽ chấm tròn màu cam tại một vị trí trên tháng
        if (F != null) {
            F.indexOf(date);
        }
        dotPaint.setColor(0xFFFFAF00); // Màu cam
        // The dot sits dotOffset * 3 above y + G, for example 42 px when dotOffset is 14.
        canvas.drawCircle(x + H_3 / 2, y + G - dotOffset * 3, dotRadius, dotPaint); // Vẽ chấm tròn
    }

    @Override
    public final void q(Canvas canvas, int cx, int cy) {
        canvas.drawCircle(cx + H_3 / 2, cy + G / 2, circleRadius, this.z);
    }

    @Override
    public final void s(Canvas canvas, Calendar date, int x, int y, boolean isSelected, boolean isToday) {
        int cx = x + H_3 / 2;
        int cy = y + G / 2;

        // The text is lifted by G / 30 above y, for example by 3 px when G is 90.
        int top = y - G / 30;

        if (date.v && !isToday) {
            canvas.drawCircle(cx, cy, circleRadius, selectedPaint);
        }

        this.p.setColor(AppUtils.getThemeColorChecked(context, R.attr.colorthursday));
        this.q.setColor(AppUtils.getThemeColorChecked(context, R.attr.colorfriday));

        // The font is read on every draw, so a newly saved font shows at the next redraw.
        SharedPreferences sharedPreferences = context.getSharedPreferences("share", Context.MODE_PRIVATE);
        String emphasize = sharedPreferences.getString("font save", "");
        FontNote fontNote;
        if (emphasize != null) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The stored default is an empty string, for which Gson returns null, so with nothing
            // saved the typeface block is skipped and the paints keep their current fonts.
            fontNote = (FontNote) gson.fromJson(emphasize, FontNote.class);
        } else {
            fontNote = new FontNote(
                    AppUtils.getResourceName2(R.font.font_res, context),
                    AppUtils.getResourceName2(R.font.font_italic, context),
                    AppUtils.getResourceName2(R.string.super_megarounded, context), false
            );
        }
        if (fontNote != null) {
            // All four paints get the same regular font, and only C is drawn fake-bold here.
            C.setTypeface(ResourcesCompat.getFont(context, fontNote.getFontRegularResourceIdByName(context)));
            C.setFakeBoldText(true);
            B.setTypeface(ResourcesCompat.getFont(context, fontNote.getFontRegularResourceIdByName(context)));
            B.setFakeBoldText(false);
            p.setTypeface(ResourcesCompat.getFont(context, fontNote.getFontRegularResourceIdByName(context)));
            p.setFakeBoldText(false);
            q.setTypeface(ResourcesCompat.getFont(context, fontNote.getFontRegularResourceIdByName(context)));
            q.setFakeBoldText(false);
        }
        if (isToday) {
            canvas.drawText(String.valueOf(date.q), cx, top + I, this.B);
        } else {
            // The paint is chosen in this order: B for today, else C if date.v is set, else p if
            // date.u is set, else q.
            canvas.drawText(String.valueOf(date.q), cx, top + I, date.v ? C :(date.u ? p : q));
        }
    }
}
