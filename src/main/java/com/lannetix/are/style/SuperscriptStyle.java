/*
 * Superscript formatting: gives ABSCharacterStyle the SuperscriptSpan class to search for and a
 * fresh SuperscriptSpan whenever one is applied.
 */
package com.lannetix.are.style;

import android.text.style.SuperscriptSpan;

import com.lannetix.are.RichEditText;

/** Superscript text. */
public class SuperscriptStyle extends ABSCharacterStyle<SuperscriptSpan> {
    public SuperscriptStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<SuperscriptSpan> spanClass() {
        return SuperscriptSpan.class;
    }

    @Override
    protected SuperscriptSpan newSpan() {
        return new SuperscriptSpan();
    }
}
