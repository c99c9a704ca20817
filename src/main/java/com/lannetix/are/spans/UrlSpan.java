package com.lannetix.are.spans;

import android.text.style.URLSpan;
import android.view.View;

/**
 * A link in the note text. Taps go to the editor's click strategy instead of URLSpan's own
 * handling, so onClick does nothing here.
 */
public class UrlSpan extends URLSpan {
    public UrlSpan(String url) {
        super(url);
    }

    /**
     * Without this override, URLSpan would start a view intent for the url.
     */
    @Override
    public void onClick(View widget) {
    }
}
