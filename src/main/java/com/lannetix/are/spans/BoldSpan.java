package com.lannetix.are.spans;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Bold text set by the editor's bold style. */
public class BoldSpan extends StyleSpan {
    public BoldSpan() {
        // Its own type lets the bold style find only these, not other StyleSpans.
        super(Typeface.BOLD);
    }
}
