package com.lannetix.are;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lannetix.are.inner.Html;
import com.lannetix.are.spans.ImageSpan2;
import com.lannetix.are.style.IStyle;
import com.lannetix.are.style.ImageStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rich-text editor. Styles added with addStyle format the text as it is typed and follow the
 * cursor; toHtml and fromHtml save and load the text with its spans. isSelection tells whether a
 * range is selected; numberOfImageSpan2 holds the images in the text, in order.
 */
public class RichEditText extends AppCompatEditText {
    private final List<IStyle> styles = new ArrayList<>();
    private final MutableLiveData<Boolean> isSelection = new MutableLiveData<>(false);
    /**
     * Each update publishes a new list rather than changing this one.
     */
    private final MutableLiveData<List<ImageSpan2>> numberOfImageSpan2 = new MutableLiveData<>(new ArrayList<>());
    private final callback.Callback imageLoadedListener = new RichEditText$imageLoadedListener$1(this);
    private IEditorClickStrategy listener;
    private GestureDetector gestureDetector;
    /** While true, text changes are not formatted: loading, undo and the styles' own edits. */
    private boolean stylesPaused;

    public RichEditText(Context context) {
        super(context);
        watchText();
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        watchText();
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        watchText();
    }

    /** Formats each change with the styles, unless paused. */
    private void watchText() {
        addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (stylesPaused) {
                    return;
                }
                // Set before the styles run, so edits and spans they make do not re-enter this
                // watcher.
                stylesPaused = true;
                try {
                    for (IStyle style : styles) {
                        // The range is the inserted text [start, start + count), which is empty
                        // for a deletion. It is clamped because an earlier style in this loop may
                        // have shortened the text.
                        style.applyStyle(s, start, Math.min(start + count, s.length()));
                    }
                } finally {
                    // Formatting resumes even when a style throws.
                    stylesPaused = false;
                }
            }
        });
    }

    /** The gesture detector behind span taps, made on first touch. */
    public static GestureDetector lazyInit(RichEditText editText) {
        return new GestureDetector(editText.getContext(), new RichEditText$gestureDetector$1(editText));
    }

    public void addStyle(IStyle style) {
        styles.add(style);
    }

    public List<IStyle> getStyles() {
        return styles;
    }

    public MutableLiveData<Boolean> getIsSelection() {
        return isSelection;
    }

    public MutableLiveData<List<ImageSpan2>> getNumberOfImageSpan2() {
        return numberOfImageSpan2;
    }

    /** Publishes the images now in the text, in text order. */
    public void setNumberOfImageSpan2() {
        Editable editable = getEditableText();
        List<ImageSpan2> images = new ArrayList<>();
        if (editable != null) {
            ImageSpan2[] spans = editable.getSpans(0, editable.length(), ImageSpan2.class);
            // Sorted by span start to give text order. The subtraction cannot overflow because
            // offsets are never negative.
            Arrays.sort(spans, (a, b) -> editable.getSpanStart(a) - editable.getSpanStart(b));
            images.addAll(Arrays.asList(spans));
        }
        // setValue only works on the main thread. Elsewhere postValue delivers later, and of
        // several posts only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            numberOfImageSpan2.setValue(images);
        } else {
            numberOfImageSpan2.postValue(images);
        }
    }

    public IEditorClickStrategy getListener() {
        return listener;
    }

    public void setListener(IEditorClickStrategy listener) {
        this.listener = listener;
    }

    /** True while text is loaded or restored rather than typed. */
    public boolean isStylesPaused() {
        return stylesPaused;
    }

    /** Stops (or resumes) formatting of text changes, for edits that bring their own spans. */
    public void setStylesPaused(boolean paused) {
        this.stylesPaused = paused;
    }

    /** Inserts the picked image at the cursor through the image style. */
    public void insertImage(Uri uri) {
        ImageStyle imageStyle = null;
        // The last ImageStyle added is used. Without one, a new ImageStyle serves this call only
        // and is not added to styles.
        for (IStyle style : styles) {
            if (style instanceof ImageStyle) {
                imageStyle = (ImageStyle) style;
            }
        }
        if (imageStyle == null) {
            imageStyle = new ImageStyle(this);
        }
        imageStyle.insertImage(uri);
    }

    public String toHtml() {
        return Html.toHtml(getEditableText());
    }

    /**
     * Shows text already read from HTML (or HTML itself) without formatting it again, then loads
     * its pictures.
     */
    public void fromHtml(CharSequence html) {
        // Anything not Spanned is parsed as HTML through toString, so a null html throws
        // NullPointerException.
        Spanned spanned = html instanceof Spanned ? (Spanned) html : Html.fromHtml(html.toString(), 1);
        // Keeps setText from running the styles over the loaded spans.
        stylesPaused = true;
        try {
            setText(spanned);
        } finally {
            stylesPaused = false;
        }
        // loadImages reads the text just set. The placeholders are published first, and the list
        // is published again as each picture replaces one.
        loadImages();
        setNumberOfImageSpan2();
    }

    /** Loads the pictures of image spans that still show the placeholder of Html.fromHtml. */
    private void loadImages() {
        Editable editable = getEditableText();
        List<ImageSpan2> pending = new ArrayList<>();
        for (ImageSpan2 span : editable.getSpans(0, editable.length(), ImageSpan2.class)) {
            // Html.fromHtml gives placeholders 1×1 bounds; wider drawables are already loaded and
            // are skipped.
            if (span.getDrawable().getBounds().width() <= 1) {
                pending.add(span);
            }
        }
        // A one-element array so the callbacks can count down. With nothing pending,
        // onImageLoadFinished is never called.
        int[] left = {pending.size()};
        // Before the first layout the width is 0, so 90% of the screen width is used instead, e.g.
        // 972 px of 1080.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (maxWidth <= 0) {
            maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
        }
        int width = maxWidth;
        for (ImageSpan2 span : pending) {
            String src = span.getServerUrl() != null && !span.getServerUrl().isEmpty() ? span.getServerUrl() : span.getLocalPath();
            // A leading '/' marks an absolute file path, loaded as a File; urls and other strings
            // go to Glide unchanged.
            Object model = src != null && src.startsWith("/") ? new java.io.File(src) : src;
            Glide.with(getContext()).asBitmap().load(model).downsample(DownsampleStrategy.FIT_CENTER)
                    .into(new CustomTarget<Bitmap>(width, width * 2) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Editable text = getEditableText();
                            // -1 means the span left the text meanwhile, for example through
                            // editing or a new fromHtml; the picture is then dropped.
                            int start = text.getSpanStart(span);
                            if (start >= 0) {
                                int end = text.getSpanEnd(span);
                                // The placeholder span is replaced over the same range and keeps
                                // both sources, so toHtml writes the same src.
                                text.removeSpan(span);
                                Drawable drawable = ImageStyle.scaledDrawable(getContext(), resource, width);
                                text.setSpan(new ImageSpan2(drawable, span.getLocalPath(), span.getServerUrl()), start, end,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                imageLoadedListener.onImageLoaded();
                            }
                            // Counted for every outcome, including a vanished span, so the finish
                            // callback fires exactly once after the last picture.
                            done();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            done();
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        private void done() {
                            if (--left[0] == 0) {
                                imageLoadedListener.onImageLoadFinished();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Called from the super constructor too, before the fields exist.
        if (styles == null) {
            return;
        }
        for (IStyle style : styles) {
            style.onSelectionChanged(selStart, selEnd);
        }
        boolean selected = selStart != selEnd;
        // Observers are told only when the selection turns on or off, not on every cursor move.
        if (!Boolean.valueOf(selected).equals(isSelection.getValue())) {
            isSelection.setValue(selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector == null) {
            gestureDetector = lazyInit(this);
        }
        // The text view still gets every event: a handled tap posts its cursor move, which then
        // runs after the text view placed the cursor itself.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
