/*
 * Paints day cells of one week row for the haibin CalendarView library through WeekView drawing
 * overrides. No y is passed in, so vertical positions are measured from the row top. h() derives
 * circleRadius, which m() and q() share, and it stays 0 until h() runs. q() reapplies the theme
 * colours, the text size and the saved font on every call before drawing the day number.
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

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.Calendar;

public class CustomWeekView extends WeekView {
    public final int dotOffset;
    public final Paint dotPaint = new Paint();
    public final Paint selectedPaint = new Paint();
    public final float dotRadius;
    public final Context context;
    public int circleRadius;

    public CustomWeekView(Context context) {
        super(context);
        this.context = context;
        // Rounds 2 dp to whole pixels: density 3.0 gives (int) 6.5 = 6, kept as a float radius.
        this.dotRadius = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
        this.dotOffset = (int) (5 * getContext().getResources().getDisplayMetrics().density + 0.5f);

        // Khởi tạo Paint cho nền chọn
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0x2962A2F8); // Màu nền trong suốt để hiển thị nền ngày
    }

    @Override
    public final void h() {
        // The integer division runs before the multiply and truncates: a smaller side of 88 gives
        // 88 / 5 = 17, then 34.
        circleRadius = Math.min(H_3, G) / 5 * 2; // Đảm bảo bán kính phù hợp với chiều cao của ngày
    }

    @Override
    public final void i(Canvas canvas, Calendar date, int x) {
        // Vẽ chấm tròn màu cam tại một vị trí trên tuần
        if (F != null) {
            F.indexOf(date);
        }
        dotPaint.setColor(0xFFFFAF00); // Màu cam
        // No row offset is added, so the dot is dotOffset * 3 above G, for example 45 px at
        // density 3.0, where dotOffset is 15.
        canvas.drawCircle(x + H_3 / 2, G - dotOffset * 3, dotRadius, dotPaint); // Vẽ chấm tròn
    }

    @Override
    public final void m(Canvas canvas, int cx) {
        canvas.drawCircle(cx + H_3 / 2, G / 2, circleRadius, this.z);
    }

    @Override
    public final void q(Canvas canvas, Calendar date, int x, boolean isSelected, boolean isToday) {
        int cx = x + H_3 / 2;
        int cy = G / 2;
        int top = -G / 30;

        if (date.v && !isToday) {
            canvas.drawCircle(cx, cy, circleRadius, selectedPaint); // Vẽ nền cho ngày chọn
        }

        this.p.setColor(AppUtils.getThemeColorChecked(context, R.attr.colorthursday));
        // Text size is set only for p and q, so B and C keep their sizes.
        this.p.setTextSize(AppUtils.getThemeTextSize(context));
        this.q.setColor(AppUtils.getThemeColorChecked(context, R.attr.colorfriday));
        this.q.setTextSize(AppUtils.getThemeTextSize(context));


        // The font is re-read from preferences on every draw, so a new choice shows at the next
        // redraw.
        SharedPreferences sharedPreferences = context.getSharedPreferences("share", Context.MODE_PRIVATE);
        String emphasize = sharedPreferences.getString("font save", "");
        FontNote fontNote;
        if (emphasize != null) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The empty default makes Gson return null, which skips the typeface block and leaves
            // the paints' fonts unchanged.
            fontNote = (FontNote) gson.fromJson(emphasize, FontNote.class);
        } else {
            fontNote = new FontNote(
                    AppUtils.getResourceName2(R.font.font_res, context),
                    AppUtils.getResourceName2(R.font.font_italic, context),
                    AppUtils.getResourceName2(R.string.super_megarounded, context), false
            );
        }
        if (fontNote != null) {
            C.setTypeface(ResourcesCompat.getFont(context, fontNote.getFontRegularResourceIdByName(context)));
            // Unlike the month view, C is not fake-bold here, so all four paints render alike.
            C.setFakeBoldText(false);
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
            // B is used for today, else C if date.v is set, else p if date.u is set, else q.
            canvas.drawText(String.valueOf(date.q), cx, top + I, date.v ? C :(date.u ? p : q));
        }


    }
}
