package com.lannetix.are.style;

import android.text.Layout;

import com.lannetix.are.RichEditText;

/** Aligns the selected paragraphs to the right. */
public class AlignmentRightStyle extends AlignmentStyle {
    public AlignmentRightStyle(RichEditText editText) {
        // ALIGN_OPPOSITE is the end side: left in right-to-left paragraphs.
        super(editText, Layout.Alignment.ALIGN_OPPOSITE);
    }
}
