/*
 * Draws a horizontal rule in place of the character it covers: it reports a fixed width to the
 * layout and paints a one-dp line through the middle of its line box.
 */
package com.lannetix.are.spans;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** A horizontal rule: replaces its one character with a line across the given width. */
public class HrSpan extends ReplacementSpan {
    private final int width;

    public HrSpan(int width) {
        this.width = width;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width does not depend on the text or the paint, and fm is left unchanged, so the
        // line keeps the height of the text.
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        float stroke = paint.getStrokeWidth();
        // Sets the stroke to one dp in pixels, then restores it afterwards so text drawn later
        // with this paint is unaffected.
        paint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density);
        float middle = (top + bottom) / 2f;
        canvas.drawLine(x, middle, x + width, middle, paint);
        paint.setStrokeWidth(stroke);
    }
}
