/*
 * Sets the text size in sp from the picker's numeric string. Pieces left after cutting a span keep
 * that span's own size.
 */
package com.lannetix.are.style;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.FontSizeSpan;

/** Text size; the feature is the size in sp as a string, such as "16". */
public class FontSizeStyle extends DynamicCharacterStyle<FontSizeSpan> {
    public FontSizeStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<FontSizeSpan> spanClass() {
        return FontSizeSpan.class;
    }

    @Override
    protected FontSizeSpan newSpan() {
        // Surrounding spaces are trimmed, so " 18 " gives 18 sp; a value that is not a number
        // throws NumberFormatException.
        return new FontSizeSpan(Integer.parseInt(feature.trim()));
    }

    @Override
    protected FontSizeSpan copySpan(FontSizeSpan span) {
        return new FontSizeSpan(span.getSize());
    }

    @Override
    protected String featureOf(FontSizeSpan span) {
        // Written with no padding, so a size of 16 gives "16" and matches the picker's "16".
        return String.valueOf(span.getSize());
    }
}
