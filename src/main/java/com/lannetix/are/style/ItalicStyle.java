/*
 * Italic as a toggled character style: the base class handles selections and typing, and each new
 * span is a fresh ItalicSpan.
 */
package com.lannetix.are.style;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.ItalicSpan;

/** Italic text. */
public class ItalicStyle extends ABSCharacterStyle<ItalicSpan> {
    public ItalicStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<ItalicSpan> spanClass() {
        return ItalicSpan.class;
    }

    @Override
    protected ItalicSpan newSpan() {
        return new ItalicSpan();
    }
}
