/*
 * Defers an image-load notification: run() hands the stored listener to one of two static handlers
 * chosen by mode.
 */
package com.lannetix.are;

import callback.Callback;

public final class ImageLoadedRunnable implements Runnable {
    public final int mode;
    public final Callback listener;

    public ImageLoadedRunnable(Callback listener2, int mode) {
        this.mode = mode;
        this.listener = listener2;
    }


    @Override
    public final void run() {
        // Only mode 0 takes the loaded handler; every other value, including negatives, goes to
        // the finished handler.
        switch (mode) {
            case 0:
                RichEditText$imageLoadedListener$1.onImageLoaded(listener);
                return;
            default:
                RichEditText$imageLoadedListener$1.onImageLoadFinished(listener);
        }
    }


}
