/*
 * Changes the indent level of each selected paragraph by a fixed step. The old IndentSpan is
 * replaced rather than changed, because a span's level is fixed when it is made.
 */
package com.lannetix.are.style;

import android.text.Editable;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.IndentSpan;

/** Moves the selected paragraphs one indent step in (step 1) or out (step -1). */
public abstract class IndentStyle extends ParagraphSpanStyle<IndentSpan> {
    private final int step;

    protected IndentStyle(RichEditText editText, int step) {
        super(editText);
        this.step = step;
    }

    @Override
    protected Class<IndentSpan> spanClass() {
        return IndentSpan.class;
    }

    @Override
    protected IndentSpan copySpan(IndentSpan span) {
        return new IndentSpan(span.getLevel());
    }

    @Override
    public void toolItemIconClick() {
        Editable editable = mEditText.getEditableText();
        for (int p : selectedParagraphs()) {
            IndentSpan old = spanOfParagraph(editable, p);
            // A paragraph with no indent span counts as level 0.
            int level = old == null ? 0 : old.getLevel();
            if (old != null) {
                editable.removeSpan(old);
            }
            // A result of 0 or less leaves no span: stepping -1 from level 1 removes the indent,
            // and from level 0 nothing changes.
            if (level + step > 0) {
                setOnParagraph(editable, new IndentSpan(level + step), p);
            }
        }
        // The margins have changed, so the view is redrawn.
        mEditText.invalidate();
    }
}
