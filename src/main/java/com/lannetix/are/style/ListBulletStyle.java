package com.lannetix.are.style;

import android.text.Editable;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.ListBulletSpan;
import com.lannetix.are.spans.ListNumberSpan;

/** Bulleted list: each selected paragraph becomes an item, or stops being one. */
public class ListBulletStyle extends ParagraphSpanStyle<ListBulletSpan> {
    /**
     * Bullet items are one span per paragraph, and each conflicts with a numbered item on the same
     * paragraph.
     */
    public ListBulletStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<ListBulletSpan> spanClass() {
        return ListBulletSpan.class;
    }

    @Override
    protected ListBulletSpan copySpan(ListBulletSpan span) {
        // Every paragraph gets a fresh span, because one span object can mark only one range in
        // the text.
        return new ListBulletSpan();
    }

    @Override
    protected ListBulletSpan newSpan(Editable editable, int start) {
        return new ListBulletSpan();
    }

    /** A paragraph is in one list only: its number item ends. */
    @Override
    protected void beforeAdd(Editable editable, int start) {
        int end = paragraphEnd(editable, start);
        for (ListNumberSpan span : editable.getSpans(start, end, ListNumberSpan.class)) {
            editable.removeSpan(span);
        }
        // Taking a number item away can split a run or shorten it, so the numbers left are counted
        // again.
        ListNumberStyle.renumber(editable);
    }

    @Override
    public void toolItemIconClick() {
        toggleParagraphs();
    }
}
