/*
 * Quote formatting as a paragraph style: ParagraphSpanStyle is given QuoteSpan2 as its span type,
 * and a toolbar tap toggles that span over the affected paragraphs.
 */
package com.lannetix.are.style;

import android.text.Editable;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.QuoteSpan2;

/** Quote: the selected paragraphs get a stripe beside them, or lose it. */
public class QuoteStyle extends ParagraphSpanStyle<QuoteSpan2> {
    public QuoteStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<QuoteSpan2> spanClass() {
        return QuoteSpan2.class;
    }

    /**
     * Ignores the span passed in and returns a fresh QuoteSpan2, just as newSpan ignores its
     * editable and start.
     */
    @Override
    protected QuoteSpan2 copySpan(QuoteSpan2 span) {
        return new QuoteSpan2();
    }

    @Override
    protected QuoteSpan2 newSpan(Editable editable, int start) {
        return new QuoteSpan2();
    }

    @Override
    public void toolItemIconClick() {
        toggleParagraphs();
    }
}
