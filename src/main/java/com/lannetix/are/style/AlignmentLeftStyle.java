package com.lannetix.are.style;

import android.text.Layout;

import com.lannetix.are.RichEditText;

/** Aligns the selected paragraphs to the left. */
public class AlignmentLeftStyle extends AlignmentStyle {
    public AlignmentLeftStyle(RichEditText editText) {
        // ALIGN_NORMAL follows text direction, so right-to-left paragraphs align right.
        super(editText, Layout.Alignment.ALIGN_NORMAL);
    }
}
