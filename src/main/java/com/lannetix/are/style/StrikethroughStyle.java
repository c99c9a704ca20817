/*
 * Strike-through formatting: ABSCharacterStyle receives StrikethroughSpan as the span class to
 * look up and a fresh StrikethroughSpan each time it applies one.
 */
package com.lannetix.are.style;

import android.text.style.StrikethroughSpan;

import com.lannetix.are.RichEditText;

/** Struck-through text. */
public class StrikethroughStyle extends ABSCharacterStyle<StrikethroughSpan> {
    public StrikethroughStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<StrikethroughSpan> spanClass() {
        return StrikethroughSpan.class;
    }

    @Override
    protected StrikethroughSpan newSpan() {
        return new StrikethroughSpan();
    }
}
