/*
 * Reserves a 28dp margin and draws the item's number followed by a dot, only on the line where the
 * span begins. The number can change after creation, so a renumbering pass can relabel items in
 * place without replacing their spans.
 */
package com.lannetix.are.spans;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/** A numbered list item: "number." drawn in the margin before the paragraph's first line. */
public class ListNumberSpan implements LeadingMarginSpan {
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    private int number;

    public ListNumberSpan(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return (int) (28 * DENSITY);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the paragraph's first line gets a label; wrapped lines keep the margin empty.
        if (!(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        String label = number + ".";
        float width = p.measureText(label);
        // In left-to-right text the label is placed so that it ends 24dp after x, which lines up
        // "9." and "10." on their right edge. In right-to-left text it starts 24dp before x.
        float left = dir > 0 ? x + 24 * DENSITY - width : x - 24 * DENSITY;
        c.drawText(label, left, baseline, p);
    }
}
