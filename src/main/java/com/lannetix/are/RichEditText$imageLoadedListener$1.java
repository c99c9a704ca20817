package com.lannetix.are;

import callback.Callback;

/**
 * RichEditText's listener for the pictures it loads after fromHtml. Glide reports on the main
 * thread, but the work is posted so it runs after Glide's own bookkeeping for the target.
 */
public final class RichEditText$imageLoadedListener$1 implements Callback {
    private final RichEditText editText;

    RichEditText$imageLoadedListener$1(RichEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onImageLoaded() {
        // Both callbacks go through the editor's message queue, so they run in the order they were
        // called.
        editText.post(new ImageLoadedRunnable(this, 0));
    }

    @Override
    public void onImageLoadFinished() {
        editText.post(new ImageLoadedRunnable(this, 1));
    }

    /** One picture replaced its placeholder span: the image list holds new span objects. */
    public static void onImageLoaded(Callback listener) {
        ((RichEditText$imageLoadedListener$1) listener).editText.setNumberOfImageSpan2();
    }

    /** Every picture was tried: the editor measures its now taller text again. */
    public static void onImageLoadFinished(Callback listener) {
        // The cast holds only for this class; any other Callback passed here throws
        // ClassCastException.
        RichEditText editText = ((RichEditText$imageLoadedListener$1) listener).editText;
        // requestLayout measures the taller image lines again; invalidate redraws even when the
        // size stays the same.
        editText.requestLayout();
        editText.invalidate();
    }
}
