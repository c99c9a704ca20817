// Stand-in for com.github.ihsg.patternlocker.PatternLockerView (PatternLocker, JitPack only; not
// served here): a 3 x 3 grid of cells the user draws a pattern through. It records the hit cells
// as a list of indexes (0-8, row by row), draws them joined by a line, and tells its listener.
// Only the members the app calls.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private final List<Integer> hitIndexList = new ArrayList<>();
    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;
    private boolean isError;
    private float touchX = -1f;
    private float touchY = -1f;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View, so PatternLocker's XML settings, such as colours, sizes and
     * auto-clean, have no effect here. Only the line width is set, from a fixed 6 dp.
     */
    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the drawn pattern as wrong (true) or right (false). */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    /** Forgets the drawn pattern and tells the listener. */
    public void clearHitState() {
        hitIndexList.clear();
        isError = false;
        touchX = -1f;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int index) {
        return getPaddingLeft() + cellSize() * (index % 3 + 0.5f);
    }

    private float centerY(int index) {
        return getPaddingTop() + cellSize() * (index / 3 + 0.5f);
    }

    /** The cell whose inner circle holds the point, or -1. */
    private int cellAt(float x, float y) {
        float radius = cellSize() / 3f;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hitIndexList.clear();
                isError = false;
                if (listener != null) {
                    listener.onStart(this);
                }
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                hit(event.getX(), event.getY());
                break;
            // The pattern stays drawn after the finger lifts until clearHitState is called.
            // PatternLocker can clear it by itself after a freeze delay through its auto-clean
            // setting; this stub never does.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchX = -1f;
                if (listener != null && !hitIndexList.isEmpty()) {
                    listener.onComplete(this, new ArrayList<>(hitIndexList));
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void hit(float x, float y) {
        touchX = x;
        touchY = y;
        int cell = cellAt(x, y);
        if (cell >= 0 && !hitIndexList.contains(cell)) {
            hitIndexList.add(cell);
            if (listener != null) {
                listener.onChange(this, new ArrayList<>(hitIndexList));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int hitColor = isError ? Color.RED : Color.rgb(0x29, 0x62, 0xA2);
        float radius = cellSize() / 3f;
        for (int i = 0; i < 9; i++) {
            cellPaint.setColor(hitIndexList.contains(i) ? hitColor : Color.LTGRAY);
            canvas.drawCircle(centerX(i), centerY(i), hitIndexList.contains(i) ? radius : radius / 3f, cellPaint);
        }
        linePaint.setColor(hitColor);
        for (int i = 1; i < hitIndexList.size(); i++) {
            int a = hitIndexList.get(i - 1);
            int b = hitIndexList.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), linePaint);
        }
        if (touchX >= 0 && !hitIndexList.isEmpty()) {
            int last = hitIndexList.get(hitIndexList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
    }
}
