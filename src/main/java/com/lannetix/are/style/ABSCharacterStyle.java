package com.lannetix.are.style;

import android.text.Editable;
import android.text.Spanned;

import com.lannetix.are.RichEditText;

/**
 * A style kept as one span type over characters. Clicking toggles it: on a selection the span is
 * set or taken off at once; with a bare cursor, text typed next gets (or loses) it.
 */
public abstract class ABSCharacterStyle<E> extends ABSStyle {
    protected ABSCharacterStyle(RichEditText editText) {
        super(editText);
    }

    protected abstract Class<E> spanClass();

    /** A new span carrying the style's current value. */
    protected abstract E newSpan();

    /** A new span equal to the given one, for the pieces left when a span is cut. */
    protected E copySpan(E span) {
        // This default suits styles without a value, such as bold, where all spans are alike.
        return newSpan();
    }

    /** Whether an existing span already shows the current value. */
    protected boolean hasCurrentValue(E span) {
        // A style without a value has only one, so any span shows it.
        return true;
    }

    @Override
    public void toolItemIconClick() {
        // With a bare cursor only checked flips; applyStyle then styles or unstyles what is typed
        // next.
        checked = !checked;
        int start = mEditText.getSelectionStart();
        int end = mEditText.getSelectionEnd();
        if (start < end) {
            Editable editable = mEditText.getEditableText();
            if (checked) {
                setOver(editable, start, end);
            } else {
                removeFrom(editable, start, end);
            }
        }
    }

    @Override
    public void applyStyle(Editable editable, int start, int end) {
        // An empty range follows a deletion; there is nothing to style.
        if (start >= end) {
            return;
        }
        if (checked) {
            setOver(editable, start, end);
        } else {
            removeFrom(editable, start, end);
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        E span = spanAt(mEditText.getEditableText(), selStart, selEnd);
        checked = span != null;
    }

    /** The span covering the character before a cursor, or the first character of a selection. */
    protected E spanAt(Editable editable, int selStart, int selEnd) {
        if (editable == null) {
            return null;
        }
        // A cursor at 5 looks at character 4; a selection 5..8 looks at 5; a cursor at 0 finds
        // nothing.
        int at = selStart < selEnd ? selStart : selStart - 1;
        if (at < 0) {
            return null;
        }
        for (E span : editable.getSpans(at, at + 1, spanClass())) {
            if (editable.getSpanStart(span) <= at && editable.getSpanEnd(span) > at) {
                return span;
            }
        }
        return null;
    }

    /** Gives [start, end) the current value, cutting out spans of other values. */
    protected void setOver(Editable editable, int start, int end) {
        for (E span : editable.getSpans(start, end, spanClass())) {
            // One span with the same value already covering the range means no change, so no
            // needless split.
            if (hasCurrentValue(span) && editable.getSpanStart(span) <= start && editable.getSpanEnd(span) >= end) {
                return;
            }
        }
        removeFrom(editable, start, end);
        // Text typed at the end extends the span; text typed at its start does not.
        editable.setSpan(newSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /** Takes the style off [start, end), keeping the parts of spans outside it. */
    protected void removeFrom(Editable editable, int start, int end) {
        for (E span : editable.getSpans(start, end, spanClass())) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // getSpans also returns spans that only touch the range; those stay whole.
            if (spanEnd <= start || spanStart >= end) {
                continue;
            }
            editable.removeSpan(span);
            // A span 2..10 cut at 4..6 leaves copies on 2..4 and 6..10.
            if (spanStart < start) {
                editable.setSpan(copySpan(span), spanStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (spanEnd > end) {
                editable.setSpan(copySpan(span), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }
}
