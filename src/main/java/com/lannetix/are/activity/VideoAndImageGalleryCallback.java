package com.lannetix.are.activity;

import result.ActivityResultData;
import result.GalleryCallback;

/**
 * One callback type serves both gallery result paths, chosen by id.
 */
public final class VideoAndImageGalleryCallback implements GalleryCallback {
    public final int handlerId;
    public final VideoAndImageGallery gallery;

    public VideoAndImageGalleryCallback(VideoAndImageGallery videoAndImageGallery, int i) {
        this.handlerId = i;
        this.gallery = videoAndImageGallery;
    }

    @Override // result.GalleryCallback
    public final void onResult(Object obj) {
        // The result is cast to ActivityResultData, so any other type throws ClassCastException
        // here.
        switch (this.handlerId) {
            case 0:
                VideoAndImageGallery.onGalleryResult0(this.gallery, (ActivityResultData) obj);
                return;
            // Every id except 0 takes this path.
            default:
                VideoAndImageGallery.onGalleryResult1(this.gallery, (ActivityResultData) obj);
                return;
        }
    }
}
