package com.lannetix.are.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A table in the note text, drawn as its rendered preview; html is the table's markup, edited
 * through the table dialog.
 */
public class TableSpan extends ImageSpan {
    private String html;

    public TableSpan(Drawable drawable, String html) {
        // There is no source string; the table's content lives only in html.
        super(drawable);
        this.html = html;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
