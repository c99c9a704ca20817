/*
 * Indents every line of a paragraph by a whole number of 32dp steps and draws nothing in the
 * margin.
 */
package com.lannetix.are.spans;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/** Indents a paragraph by level steps of 32dp. */
public class IndentSpan implements LeadingMarginSpan {
    public static final int STEP_DP = 32;
    private final int level;

    public IndentSpan(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Example: level 2 on a screen of density 2 gives 2 * 32 * 2 = 128 px, the same for the
        // first line and for wrapped lines.
        return (int) (level * STEP_DP * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
