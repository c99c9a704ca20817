package com.lannetix.are.style;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Glide target of ImageStyle.addImageSpan: puts the loaded bitmap into the text, then on the
 * next main-thread turn refreshes the editor's image list and runs the caller's callback.
 */
public final class ImageStyle$addImageSpan$1$resTarget$1 extends CustomTarget<Bitmap> {
    private final ImageStyle style;
    private final String localPath;
    private final String serverUrl;
    private final Function0<Unit> callback;

    ImageStyle$addImageSpan$1$resTarget$1(ImageStyle style, String localPath, String serverUrl,
                                          Function0<Unit> callback, int maxWidth) {
        // Loaded to fit a box the editor's width wide and twice as high.
        super(maxWidth, maxWidth * 2);
        this.style = style;
        this.localPath = localPath;
        this.serverUrl = serverUrl;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Glide delivers results on the main thread, so the text can be changed here.
        style.insertSpan(resource, localPath, serverUrl);
        style.getMEditText().post(() -> a(style, callback));
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed load inserts nothing, and the callback never runs for that image.
        Log.w("ImageStyle", "image not loaded: " + localPath);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    /** Runs after an image went into the text. */
    public static void a(ImageStyle style, Function0<?> callback) {
        style.getMEditText().setNumberOfImageSpan2();
        // callback is null for images coming through insertImage.
        if (callback != null) {
            callback.invoke();
        }
    }
}
