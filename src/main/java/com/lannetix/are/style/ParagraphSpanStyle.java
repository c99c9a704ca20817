package com.lannetix.are.style;

import android.text.Editable;
import android.text.Spanned;

import com.lannetix.are.RichEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A style kept as one span per paragraph (lists, quote, alignment, indent). A span covers its
 * paragraph with the closing newline; after each edit the spans near it are fitted to whole
 * paragraphs again, so a newline typed inside an item makes a second item.
 */
public abstract class ParagraphSpanStyle<E> extends ABSStyle {
    protected ParagraphSpanStyle(RichEditText editText) {
        super(editText);
    }

    protected abstract Class<E> spanClass();

    /** A span for another paragraph, like the given one. */
    protected abstract E copySpan(E span);

    /** Start of the paragraph holding offset. */
    public static int paragraphStart(CharSequence text, int offset) {
        // Offsets past the end are clamped. In "ab\ncd", offsets 3 and 4 both give 3.
        int i = Math.min(offset, text.length());
        while (i > 0 && text.charAt(i - 1) != '\n') {
            i--;
        }
        return i;
    }

    /** End of the paragraph holding offset, after its newline (or the text's end). */
    public static int paragraphEnd(CharSequence text, int offset) {
        // In "ab\ncd", offset 0 gives 3 and offset 3 gives 5, the text's end.
        int i = Math.max(offset, 0);
        while (i < text.length()) {
            if (text.charAt(i++) == '\n') {
                return i;
            }
        }
        return text.length();
    }

    /** Starts of every paragraph holding an offset in [start, end]. */
    public static List<Integer> paragraphStarts(CharSequence text, int start, int end) {
        // The result is never empty: the paragraph holding start is always listed, even on empty
        // text.
        List<Integer> starts = new ArrayList<>();
        int p = paragraphStart(text, start);
        starts.add(p);
        while (p < text.length()) {
            int next = paragraphEnd(text, p);
            // The text's end starts one more (empty) paragraph only after a closing newline.
            if (next > end || (next == text.length() && text.charAt(next - 1) != '\n')) {
                break;
            }
            starts.add(next);
            p = next;
        }
        return starts;
    }

    /** Flags for a paragraph span: the last paragraph takes text typed at its end. */
    protected static int flagsFor(Editable editable, int start, int end) {
        // A span is empty only in a last paragraph with no closing newline. Android rejects empty
        // exclusive-exclusive spans, and an inclusive end lets typing there extend the item.
        if (end < editable.length() || (end > start && editable.charAt(end - 1) == '\n')) {
            return Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
        return start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
    }

    /** The span of this style on the paragraph starting at start, if any. */
    protected E spanOfParagraph(Editable editable, int start) {
        int end = paragraphEnd(editable, start);
        for (E span : editable.getSpans(start, end, spanClass())) {
            int spanStart = editable.getSpanStart(span);
            // A span that only touches start belongs to the paragraph before. An empty last
            // paragraph matches only a span that starts on it.
            if (spanStart >= start && (spanStart < end || (start == end && spanStart == start))) {
                return span;
            }
        }
        return null;
    }

    /** Puts span on the whole paragraph starting at start. */
    protected void setOnParagraph(Editable editable, E span, int start) {
        int end = paragraphEnd(editable, start);
        editable.setSpan(span, start, end, flagsFor(editable, start, end));
    }

    @Override
    public void applyStyle(Editable editable, int start, int end) {
        // Looks one character back, so an edit at a paragraph's start also refits the paragraph
        // before it, which a removed newline joins.
        int from = paragraphStart(editable, Math.max(0, start - 1));
        int to = paragraphEnd(editable, end);
        E[] spans = editable.getSpans(from, to, spanClass());
        // Sorted by start so that the earliest span keeps a paragraph that two spans claim.
        Arrays.sort(spans, (a, b) -> editable.getSpanStart(a) - editable.getSpanStart(b));
        List<Integer> covered = new ArrayList<>();
        for (E span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // The low bits hold the end's point/mark flag. 0x02 means text typed at the end goes
            // inside the span.
            boolean inclusiveEnd = (editable.getSpanFlags(span) & 0x0F) == 0x02;
            // This is the last offset the span holds. At the text's end, an inclusive span also
            // holds the empty paragraph after a closing newline: on "a\n" with [0,2], that gives
            // starts 0 and 2.
            int last = spanEnd > spanStart ? spanEnd - 1 : spanEnd;
            if (inclusiveEnd && spanEnd == editable.length()) {
                last = spanEnd;
            }
            boolean first = true;
            for (int p : paragraphStarts(editable, spanStart, last)) {
                // A paragraph already fitted keeps its span. This span is dropped if it began
                // there; otherwise it only skips that paragraph.
                if (covered.contains(p)) {
                    if (first) {
                        editable.removeSpan(span);
                    }
                } else {
                    setOnParagraph(editable, first ? span : copySpan(span), p);
                    covered.add(p);
                }
                first = false;
            }
        }
        afterFit(editable);
    }

    /** Runs after spans were fitted to paragraphs, for renumbering. */
    protected void afterFit(Editable editable) {
    }

    /** Starts of the paragraphs the current selection touches. */
    protected List<Integer> selectedParagraphs() {
        Editable editable = mEditText.getEditableText();
        int start = mEditText.getSelectionStart();
        int end = mEditText.getSelectionEnd();
        // A selection ending just after a newline leaves the next paragraph out: [0,3) in "ab\ncd"
        // touches only paragraph 0.
        return paragraphStarts(editable, start, end > start ? end - 1 : end);
    }

    /**
     * Toggles the style on the selected paragraphs: when all have it, it is taken off; otherwise
     * the others get it.
     */
    protected void toggleParagraphs() {
        Editable editable = mEditText.getEditableText();
        List<Integer> starts = selectedParagraphs();
        boolean all = true;
        for (int p : starts) {
            // This is decided before anything changes, so the selection ends up either all on or
            // all off.
            if (spanOfParagraph(editable, p) == null) {
                all = false;
                break;
            }
        }
        for (int p : starts) {
            E span = spanOfParagraph(editable, p);
            if (all) {
                editable.removeSpan(span);
            } else if (span == null) {
                // Conflicting styles are cleared first, so the paragraph carries only this one.
                beforeAdd(editable, p);
                setOnParagraph(editable, newSpan(editable, p), p);
            }
        }
        // The button shows what the selection now has.
        checked = !all;
        afterFit(editable);
        mEditText.invalidate();
    }

    /** A new span for the paragraph starting at start. */
    protected E newSpan(Editable editable, int start) {
        // Styles that call toggleParagraphs override this.
        throw new UnsupportedOperationException();
    }

    /** Takes off the spans that cannot share a paragraph with this one. */
    protected void beforeAdd(Editable editable, int start) {
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        Editable editable = mEditText.getEditableText();
        if (editable != null) {
            checked = spanOfParagraph(editable, paragraphStart(editable, selStart)) != null;
        }
    }
}
