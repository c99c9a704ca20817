/*
 * Sets a highlight colour from the picker's colour string, which is parsed whenever a new span is
 * made. Pieces left after cutting a span keep that span's own colour.
 */
package com.lannetix.are.style;

import android.graphics.Color;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.FontBackgroundSpan;

/** Highlight colour behind the text; the feature is a colour string such as "#FFFF00". */
public class FontBackgroundStyle extends DynamicCharacterStyle<FontBackgroundSpan> {
    public FontBackgroundStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<FontBackgroundSpan> spanClass() {
        return FontBackgroundSpan.class;
    }

    @Override
    protected FontBackgroundSpan newSpan() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        return new FontBackgroundSpan(Color.parseColor(feature));
    }

    @Override
    protected FontBackgroundSpan copySpan(FontBackgroundSpan span) {
        return new FontBackgroundSpan(span.getBackgroundColor());
    }

    @Override
    protected String featureOf(FontBackgroundSpan span) {
        // Drops the alpha and writes six uppercase hex digits, so the value compares with the
        // picker string ignoring case; 0xFFFFFF00 gives "#FFFF00".
        return String.format("#%06X", span.getBackgroundColor() & 0xFFFFFF);
    }
}
