package com.lannetix.are.spans;

import android.text.style.BackgroundColorSpan;

/**
 * Highlight colour chosen in the editor. Its own type keeps it apart from search highlights, which
 * use plain BackgroundColorSpan and are not saved.
 */
public class FontBackgroundSpan extends BackgroundColorSpan {
    public FontBackgroundSpan(int color) {
        // The colour is ARGB; the style drops alpha when it reads it back.
        super(color);
    }
}
