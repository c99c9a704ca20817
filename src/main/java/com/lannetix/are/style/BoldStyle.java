/*
 * Bold as a toggled character style: the base class handles selections and typing, and each new
 * span is a fresh BoldSpan.
 */
package com.lannetix.are.style;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.BoldSpan;

/** Bold text. */
public class BoldStyle extends ABSCharacterStyle<BoldSpan> {
    public BoldStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<BoldSpan> spanClass() {
        return BoldSpan.class;
    }

    @Override
    protected BoldSpan newSpan() {
        return new BoldSpan();
    }
}
