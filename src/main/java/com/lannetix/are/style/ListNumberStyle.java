package com.lannetix.are.style;

import android.text.Editable;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.ListBulletSpan;
import com.lannetix.are.spans.ListNumberSpan;

import java.util.Arrays;

/**
 * Numbered list: each selected paragraph becomes an item, or stops being one. Items in a row of
 * paragraphs count 1, 2, 3...; any other paragraph starts the count again.
 */
public class ListNumberStyle extends ParagraphSpanStyle<ListNumberSpan> {
    public ListNumberStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    protected Class<ListNumberSpan> spanClass() {
        return ListNumberSpan.class;
    }

    @Override
    protected ListNumberSpan copySpan(ListNumberSpan span) {
        // The next paragraph gets the next number for now. renumber sets the final numbers once
        // fitting is done.
        return new ListNumberSpan(span.getNumber() + 1);
    }

    @Override
    protected ListNumberSpan newSpan(Editable editable, int start) {
        // Starts at 1. toggleParagraphs then calls afterFit, which renumbers the whole list.
        return new ListNumberSpan(1);
    }

    @Override
    protected void beforeAdd(Editable editable, int start) {
        int end = paragraphEnd(editable, start);
        for (ListBulletSpan span : editable.getSpans(start, end, ListBulletSpan.class)) {
            editable.removeSpan(span);
        }
    }

    @Override
    protected void afterFit(Editable editable) {
        renumber(editable);
    }

    /** Numbers every item by its place in its run of numbered paragraphs. */
    public static void renumber(Editable editable) {
        ListNumberSpan[] spans = editable.getSpans(0, editable.length(), ListNumberSpan.class);
        // Sorted by start so that runs are read in text order.
        Arrays.sort(spans, (a, b) -> editable.getSpanStart(a) - editable.getSpanStart(b));
        // -1 matches no start, so the first item always gets 1.
        int previousEnd = -1;
        int number = 0;
        for (ListNumberSpan span : spans) {
            int start = editable.getSpanStart(span);
            // A run goes on only when a span starts exactly where the one before ends. Spans
            // include their newline, so adjacent items touch: items on [0,3), [3,6) and [8,10) get
            // 1, 2 and 1.
            number = start == previousEnd ? number + 1 : 1;
            span.setNumber(number);
            previousEnd = editable.getSpanEnd(span);
        }
    }

    @Override
    public void toolItemIconClick() {
        toggleParagraphs();
    }
}
