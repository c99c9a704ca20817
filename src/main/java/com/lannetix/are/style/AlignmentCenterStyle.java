package com.lannetix.are.style;

import android.text.Layout;

import com.lannetix.are.RichEditText;

/** Aligns the selected paragraphs to the centre. */
public class AlignmentCenterStyle extends AlignmentStyle {
    public AlignmentCenterStyle(RichEditText editText) {
        // Centred the same way in left-to-right and right-to-left text.
        super(editText, Layout.Alignment.ALIGN_CENTER);
    }
}
