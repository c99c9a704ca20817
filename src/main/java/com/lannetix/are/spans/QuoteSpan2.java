/*
 * Marks a quoted paragraph: it indents the text by 16dp and draws a 3dp grey stripe at the margin
 * edge of every line. The shared paint's style and colour are saved and restored, so the text is
 * drawn as before.
 */
package com.lannetix.are.spans;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/** A quoted paragraph: a grey stripe in the margin beside every line. */
public class QuoteSpan2 implements LeadingMarginSpan {
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    private static final int STRIPE_COLOR = 0xFFBDBDBD;

    @Override
    public int getLeadingMargin(boolean first) {
        return (int) (16 * DENSITY);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        Paint.Style style = p.getStyle();
        int color = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(STRIPE_COLOR);
        float stripe = 3 * DENSITY;
        // x + dir * stripe places the stripe on the side of x toward the text, whichever way the
        // paragraph runs.
        c.drawRect(x, top, x + dir * stripe, bottom, p);
        p.setStyle(style);
        p.setColor(color);
    }
}
