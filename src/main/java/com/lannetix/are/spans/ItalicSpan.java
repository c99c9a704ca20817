package com.lannetix.are.spans;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Italic text set by the editor's italic style. */
public class ItalicSpan extends StyleSpan {
    public ItalicSpan() {
        // Its own type lets the italic style find only these, not other StyleSpans.
        super(Typeface.ITALIC);
    }
}
