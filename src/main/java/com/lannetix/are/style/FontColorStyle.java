/*
 * Sets the text colour from the picker's colour string, parsed whenever a new span is made. Pieces
 * left after cutting a span keep that span's own colour.
 */
package com.lannetix.are.style;

import android.graphics.Color;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.FontColorSpan;

/** Text colour; the feature is a colour string such as "#FF0000". */
public class FontColorStyle extends DynamicCharacterStyle<FontColorSpan> {
    public FontColorStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<FontColorSpan> spanClass() {
        return FontColorSpan.class;
    }

    @Override
    protected FontColorSpan newSpan() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        return new FontColorSpan(Color.parseColor(feature));
    }

    @Override
    protected FontColorSpan copySpan(FontColorSpan span) {
        return new FontColorSpan(span.getForegroundColor());
    }

    @Override
    protected String featureOf(FontColorSpan span) {
        // Drops the alpha and pads to six hex digits; 0xFFFF0000 gives "#FF0000", which matches
        // the picker value.
        return String.format("#%06X", span.getForegroundColor() & 0xFFFFFF);
    }
}
