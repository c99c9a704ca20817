package com.lannetix.are.models;

import android.net.Uri;

/** A picture or video found on the device (or just taken) for the media picker. */
public class MediaInfo {
    private final Uri uri;
    private final String name;
    private final boolean video;
    /**
     * The only mutable field: it starts false and the picker flips it, while uri, name and kind
     * stay fixed.
     */
    private boolean selected;

    public MediaInfo(Uri uri, String name, boolean video) {
        this.uri = uri;
        this.name = name;
        this.video = video;
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
