package com.lannetix.are.spans;

import android.text.style.ForegroundColorSpan;

/**
 * Text colour chosen in the editor. Its own type keeps it apart from search highlights, which use
 * plain ForegroundColorSpan and are not saved.
 */
public class FontColorSpan extends ForegroundColorSpan {
    public FontColorSpan(int color) {
        // The colour is ARGB; the style drops alpha when it reads it back.
        super(color);
    }
}
