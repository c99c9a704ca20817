package com.lannetix.are.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A video placed in the note text, shown by its preview drawable; url is the file or address
 * opened when it is tapped.
 */
public class VideoSpan extends ImageSpan {
    private final String url;

    public VideoSpan(Drawable drawable, String url) {
        // The url is also passed as the ImageSpan source, so getSource() returns it too.
        super(drawable, url);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
