package com.lannetix.are.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in the note text. localPath is the copied file (or the picked content uri), serverUrl
 * the remote address; either may be null. The HTML keeps whichever is set as the img src.
 */
public class ImageSpan2 extends ImageSpan {
    private final String localPath;
    private final String serverUrl;

    public ImageSpan2(Drawable drawable, String localPath, String serverUrl) {
        // The ImageSpan source is serverUrl when non-empty, else localPath; a null localPath gives
        // the string "null".
        super(drawable, serverUrl != null && !serverUrl.isEmpty() ? serverUrl : String.valueOf(localPath));
        this.localPath = localPath;
        this.serverUrl = serverUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
