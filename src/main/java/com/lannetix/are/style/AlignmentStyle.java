/*
 * Toggles one alignment on whole paragraphs using AlignmentSpan.Standard, the span type shared by
 * the left, centre and right variants. On a click, each selected paragraph's existing alignment
 * span, of any alignment, is removed before this alignment is set on it.
 */
package com.lannetix.are.style;

import android.text.Editable;
import android.text.Layout;
import android.text.style.AlignmentSpan;

import com.lannetix.are.RichEditText;

import java.util.List;

/**
 * Paragraph alignment. A click gives the selected paragraphs this alignment; when they all have
 * it already, they go back to the normal (left) alignment.
 */
public abstract class AlignmentStyle extends ParagraphSpanStyle<AlignmentSpan.Standard> {
    private final Layout.Alignment alignment;

    protected AlignmentStyle(RichEditText editText, Layout.Alignment alignment) {
        super(editText);
        this.alignment = alignment;
    }

    @Override
    protected Class<AlignmentSpan.Standard> spanClass() {
        return AlignmentSpan.Standard.class;
    }

    @Override
    protected AlignmentSpan.Standard copySpan(AlignmentSpan.Standard span) {
        // A copy keeps the original span's alignment, not this style's, because fitting after an
        // edit handles every AlignmentSpan.Standard, including ones set by other alignment styles.
        return new AlignmentSpan.Standard(span.getAlignment());
    }

    @Override
    protected AlignmentSpan.Standard spanOfParagraph(Editable editable, int start) {
        // Counts only spans with this style's alignment, so both the checked state and the
        // all-paragraphs test ignore other alignments. The click uses the super version, which
        // finds any alignment to remove.
        AlignmentSpan.Standard span = super.spanOfParagraph(editable, start);
        return span != null && span.getAlignment() == alignment ? span : null;
    }

    @Override
    public void toolItemIconClick() {
        Editable editable = mEditText.getEditableText();
        List<Integer> starts = selectedParagraphs();
        boolean all = true;
        // Example: one paragraph centred and one left-aligned gives all = false for the centre
        // style, so both end up centred. A second click finds both centred and removes both spans.
        for (int p : starts) {
            all &= spanOfParagraph(editable, p) != null;
        }
        for (int p : starts) {
            AlignmentSpan.Standard old = super.spanOfParagraph(editable, p);
            if (old != null) {
                editable.removeSpan(old);
            }
            if (!all) {
                setOnParagraph(editable, new AlignmentSpan.Standard(alignment), p);
            }
        }
        checked = !all;
        mEditText.invalidate();
    }
}
