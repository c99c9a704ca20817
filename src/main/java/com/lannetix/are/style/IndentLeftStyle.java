package com.lannetix.are.style;

import com.lannetix.are.RichEditText;

/** Takes the selected paragraphs one indent step back. */
public class IndentLeftStyle extends IndentStyle {
    public IndentLeftStyle(RichEditText editText) {
        // A step of -1: level 1 goes to 0, and its span is dropped.
        super(editText, -1);
    }
}
