/*
 * Loads images with Glide and inserts each one as an ImageSpan2 on its own object character.
 * insertImage and addLocalImages both funnel into addImageSpan. It starts an asynchronous bitmap
 * load and hands Glide a target built with the local path, server URL, callback and maxWidth.
 * insertSpan builds the image line with scaledDrawable and replaces whatever is selected when it
 * runs. An image therefore lands at the cursor as it is when insertSpan is called, not when the
 * load was requested.
 */
package com.lannetix.are.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.ImageSpan2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Images in the note: each one is an ImageSpan2 on an object character of its own, loaded with
 * Glide and scaled to the editor's width.
 */
public class ImageStyle extends ABSStyle {
    public ImageStyle(RichEditText editText) {
        super(editText);
    }

    /** The toolbar opens the photo picker itself; the picked images come back through insertImage. */
    @Override
    public void toolItemIconClick() {
    }

    /** Inserts the image at uri (or a path) at the cursor once it has loaded. */
    public void insertImage(Object source) {
        // The source's string form doubles as the local path; there is no server URL and no
        // callback.
        addImageSpan(source, String.valueOf(source), null, null);
    }

    /** Inserts the images at the given local paths; callback runs after each one is in the text. */
    public void addLocalImages(List<String> paths, Function0<Unit> callback) {
        for (String path : paths) {
            addImageSpan(path, path, null, callback);
        }
    }

    void addImageSpan(Object model, String localPath, String serverUrl, Function0<Unit> callback) {
        Context context = mEditText.getContext();
        // maxWidth is read now, when the load starts, and passed to the target with the other
        // values.
        Glide.with(context).asBitmap().load(model).downsample(DownsampleStrategy.FIT_CENTER)
                .into(new ImageStyle$addImageSpan$1$resTarget$1(this, localPath, serverUrl, callback, maxWidth()));
    }

    /** The widest an image may be shown: the editor's text width, or most of the screen before layout. */
    public int maxWidth() {
        int width = mEditText.getWidth() - mEditText.getPaddingLeft() - mEditText.getPaddingRight();
        return width > 0 ? width : (int) (mEditText.getResources().getDisplayMetrics().widthPixels * 0.9f);
    }

    /** The bitmap as a drawable no wider than maxWidth, keeping its proportions. */
    public static Drawable scaledDrawable(Context context, Bitmap bitmap, int maxWidth) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Scaling only shrinks, and height is scaled before width is overwritten. For example,
        // 2000×1000 with maxWidth 1000 becomes 1000×500, while 600×300 keeps its size. The width >
        // 0 check keeps the division off zero.
        if (width > maxWidth && width > 0) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    /** Puts the loaded image at the cursor, on a line of its own. */
    void insertSpan(Bitmap bitmap, String localPath, String serverUrl) {
        Editable editable = mEditText.getEditableText();
        int start = Math.max(Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd()), 0);
        int end = Math.max(Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd()), 0);
        SpannableStringBuilder image = new SpannableStringBuilder();
        // A newline is prepended only when the cursor is not already at a line start, so the image
        // begins a line; the trailing newline ends it.
        if (start > 0 && editable.charAt(start - 1) != '\n') {
            image.append('\n');
        }
        int at = image.length();
        // U+FFFC, the object replacement character, is the one character the span covers.
        image.append('\uFFFC');
        Drawable drawable = scaledDrawable(mEditText.getContext(), bitmap, maxWidth());
        image.setSpan(new ImageSpan2(drawable, localPath, serverUrl), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        image.append('\n');
        editable.replace(start, end, image);
        // The cursor goes after the trailing newline; min keeps it within the text length.
        mEditText.setSelection(Math.min(start + image.length(), editable.length()));
    }
}
