// Stand-in for com.github.ihsg.patternlocker.PatternIndicatorView (PatternLocker, not served
// here): a small 3 x 3 preview of a pattern, filled for the hit cell indexes.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {
    private final List<Integer> hitIndexList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isError;

    public PatternIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View, so the indicator's own XML settings, such as its colours,
     * have no effect. PatternLocker reads them; this stub draws fixed grey, blue and red cells.
     */
    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateState(List<Integer> hitIndexList, boolean isError) {
        this.hitIndexList.clear();
        if (hitIndexList != null) {
            this.hitIndexList.addAll(hitIndexList);
        }
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
        for (int i = 0; i < 9; i++) {
            boolean hit = hitIndexList.contains(i);
            paint.setColor(hit ? (isError ? Color.RED : Color.rgb(0x29, 0x62, 0xA2)) : Color.LTGRAY);
            canvas.drawCircle(getPaddingLeft() + size * (i % 3 + 0.5f), getPaddingTop() + size * (i / 3 + 0.5f),
                    size / 4f, paint);
        }
    }
}
