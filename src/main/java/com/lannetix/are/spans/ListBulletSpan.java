/*
 * Reserves a 24dp margin for a list item and draws a filled dot in it beside the paragraph's first
 * line only. The paint's style is set to fill and put back afterwards.
 */
package com.lannetix.are.spans;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/** A bulleted list item: a dot drawn in the margin before the paragraph's first line. */
public class ListBulletSpan implements LeadingMarginSpan {
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    @Override
    public int getLeadingMargin(boolean first) {
        return (int) (24 * DENSITY);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        // Runs for every line of the paragraph, but only the line where this span begins gets a
        // dot, so wrapped lines take the margin without a bullet.
        if (!(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        Paint.Style style = p.getStyle();
        p.setStyle(Paint.Style.FILL);
        float radius = 3 * DENSITY;
        float cy = (top + bottom) / 2f;
        if (layout != null) {
            int line = layout.getLineForOffset(start);
            // With a layout, the dot is centred on the span's first line using the layout's own
            // line bounds, not the top and bottom passed in.
            cy = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        }
        // The dot sits ten dp from x toward the text; dir is -1 for right-to-left paragraphs,
        // which mirrors the offset.
        c.drawCircle(x + dir * (10 * DENSITY), cy, radius, p);
        p.setStyle(style);
    }
}
