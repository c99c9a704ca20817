/*
 * Subscript formatting: supplies ABSCharacterStyle with SubscriptSpan as the class to find and a
 * new SubscriptSpan for every application.
 */
package com.lannetix.are.style;

import android.text.style.SubscriptSpan;

import com.lannetix.are.RichEditText;

/** Subscript text. */
public class SubscriptStyle extends ABSCharacterStyle<SubscriptSpan> {
    public SubscriptStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<SubscriptSpan> spanClass() {
        return SubscriptSpan.class;
    }

    @Override
    protected SubscriptSpan newSpan() {
        return new SubscriptSpan();
    }
}
