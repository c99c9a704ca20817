/*
 * Underline formatting: ABSCharacterStyle gets UnderlineSpan as the span class to match and a new
 * UnderlineSpan for each application.
 */
package com.lannetix.are.style;

import android.text.style.UnderlineSpan;

import com.lannetix.are.RichEditText;

/** Underlined text. */
public class UnderlineStyle extends ABSCharacterStyle<UnderlineSpan> {
    public UnderlineStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<UnderlineSpan> spanClass() {
        return UnderlineSpan.class;
    }

    @Override
    protected UnderlineSpan newSpan() {
        return new UnderlineSpan();
    }
}
