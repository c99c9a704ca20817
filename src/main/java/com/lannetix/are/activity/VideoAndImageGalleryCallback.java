/*
 * Adapts an ActivityResult callback to one of two static result handlers on VideoAndImageGallery,
 * picked by an id fixed at construction. The gallery given to the constructor is passed along with
 * each result, so one class can back two separate result registrations.
 */
package com.lannetix.are.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class VideoAndImageGalleryCallback implements ActivityResultCallback<ActivityResult> {
    public final int handlerId;
    public final VideoAndImageGallery gallery;

    public VideoAndImageGalleryCallback(VideoAndImageGallery videoAndImageGallery, int i) {
        this.handlerId = i;
        this.gallery = videoAndImageGallery;
    }

    @Override // result.GalleryCallback
    public final void onActivityResult(ActivityResult obj) {
        // The result is an ActivityResult, so any other type throws ClassCastException
        // here.
        switch (this.handlerId) {
            case 0:
                VideoAndImageGallery.onGalleryResult0(this.gallery, obj);
                return;
            // Any id other than 0, negatives included, goes to the second handler.
            default:
                VideoAndImageGallery.onGalleryResult1(this.gallery, obj);
                return;
        }
    }
}
