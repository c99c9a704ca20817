package com.lannetix.are.style;

import com.lannetix.are.RichEditText;

/** Indents the selected paragraphs one step further. */
public class IndentRightStyle extends IndentStyle {
    public IndentRightStyle(RichEditText editText) {
        // A step of 1; no upper limit on the level is set here.
        super(editText, 1);
    }
}
