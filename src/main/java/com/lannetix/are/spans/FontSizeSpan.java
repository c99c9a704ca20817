package com.lannetix.are.spans;

import android.text.style.AbsoluteSizeSpan;

/** Text size in sp chosen in the editor. */
public class FontSizeSpan extends AbsoluteSizeSpan {
    public FontSizeSpan(int sizeSp) {
        // true reads the size as dip, so 16 becomes 16 × density pixels.
        super(sizeSp, true);
    }
}
