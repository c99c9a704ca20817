/*
 * Handles a single tap in the editor by finding the span under the touched character and asking
 * the click strategy to act on it. The character at the tap offset is tried first, then the one
 * before it. At each index, images are tried before links, and links before the other media. The
 * first index with a handled span ends the search, and a cursor move to that span's end is posted.
 */
package com.lannetix.are;

import android.text.Editable;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lannetix.are.spans.AttachmentSpan;
import com.lannetix.are.spans.AudioSpan;
import com.lannetix.are.spans.ImageSpan2;
import com.lannetix.are.spans.TableSpan;
import com.lannetix.are.spans.UrlSpan;
import com.lannetix.are.spans.VideoSpan;

/**
 * The gesture listener of RichEditText: a tap on an image, link or other media span goes to the
 * editor's click strategy; when it handled the tap, the cursor is put after the span (mode 0 for
 * images, 1 for links, 2 for the rest) on the next main-thread turn.
 */
public final class RichEditText$gestureDetector$1 extends GestureDetector.SimpleOnGestureListener {
    private final RichEditText editText;

    RichEditText$gestureDetector$1(RichEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Until setListener is called there is no strategy, so no span tap is handled.
        IEditorClickStrategy strategy = editText.getListener();
        Editable text = editText.getEditableText();
        if (strategy == null || text == null) {
            return false;
        }
        // This is the caret offset nearest the tap, and it can fall just past a span. For example,
        // a one-character image at 5..6 tapped on its right half gives 6, so the image is only
        // found through offset - 1 = 5.
        int offset = editText.getOffsetForPosition(e.getX(), e.getY());
        for (int at : new int[]{offset, offset - 1}) {
            // Tapping before the first character makes offset - 1 equal to -1, and tapping after
            // the last makes offset equal to the length; both are skipped.
            if (at < 0 || at >= text.length()) {
                continue;
            }
            // Only the first image span here is offered. If the strategy declines it, links at the
            // same index are still tried.
            ImageSpan2[] images = text.getSpans(at, at + 1, ImageSpan2.class);
            if (images.length > 0 && strategy.onClickImage(editText.getContext(), text, images[0])) {
                editText.post(new GestureRunnable(text.getSpanEnd(images[0]), 0, editText));
                return true;
            }
            UrlSpan[] urls = text.getSpans(at, at + 1, UrlSpan.class);
            if (urls.length > 0 && strategy.onClickUrl(editText.getContext(), text, urls[0])) {
                editText.post(new GestureRunnable(text.getSpanEnd(urls[0]), 1, editText));
                return true;
            }
            // Every video, audio, attachment and table span at this index is offered in turn,
            // without stopping early. handled keeps the last span the strategy accepted, so the
            // cursor goes to that span's end.
            Object handled = null;
            for (VideoSpan span : text.getSpans(at, at + 1, VideoSpan.class)) {
                handled = strategy.onClickVideo(editText.getContext(), text, span) ? span : handled;
            }
            for (AudioSpan span : text.getSpans(at, at + 1, AudioSpan.class)) {
                handled = strategy.onClickAudio(editText.getContext(), text, span) ? span : handled;
            }
            for (AttachmentSpan span : text.getSpans(at, at + 1, AttachmentSpan.class)) {
                handled = strategy.onClickAttachment(editText.getContext(), text, span) ? span : handled;
            }
            for (TableSpan span : text.getSpans(at, at + 1, TableSpan.class)) {
                handled = strategy.onClickTable(editText.getContext(), text, span) ? span : handled;
            }
            if (handled != null) {
                editText.post(new GestureRunnable(text.getSpanEnd(handled), 2, editText));
                return true;
            }
        }
        // No span was handled at either index, so the tap is left to the text view.
        return false;
    }

    /** After an image tap. */
    public static void handlePrimaryGesture(RichEditText editText, int position) {
        placeCursor(editText, position);
    }

    /** After a link tap. */
    public static void handleSecondaryGesture(RichEditText editText, int position) {
        placeCursor(editText, position);
    }

    /** After a tap on any other media span. */
    public static void handleFallbackGesture(RichEditText editText, int position) {
        placeCursor(editText, position);
    }

    /**
     * The text can change before the posted move runs, so the position is clamped into 0..length.
     * For example, end 12 in a 10-character text gives 10.
     */
    private static void placeCursor(RichEditText editText, int position) {
        editText.setSelection(Math.min(Math.max(position, 0), editText.length()));
    }
}
