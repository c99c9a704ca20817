/*
 * Turns a toolbar tap into a horizontal rule. The current selection is replaced by a single dash
 * carrying an HrSpan. A newline goes before the dash when the cursor is mid-line and one always
 * follows it, so the rule sits on its own line.
 */
package com.lannetix.are.style;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.lannetix.are.RichEditText;
import com.lannetix.are.spans.HrSpan;

/** Inserts a horizontal rule as its own paragraph at the cursor, replacing any selection. */
public class HrStyle extends ABSStyle {
    public HrStyle(RichEditText editText) {
        super(editText);
    }

    @Override
    public void toolItemIconClick() {
        Editable editable = mEditText.getEditableText();
        // Selection ends can come in either order, so the lower one is start and both are clamped
        // at 0.
        int start = Math.max(Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd()), 0);
        int end = Math.max(Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd()), 0);
        SpannableStringBuilder rule = new SpannableStringBuilder();
        if (start > 0 && editable.charAt(start - 1) != '\n') {
            rule.append('\n');
        }
        int at = rule.length();
        rule.append('-');
        int width = mEditText.getWidth() - mEditText.getPaddingLeft() - mEditText.getPaddingRight();
        // Before layout the view width is 0, so 90% of the screen width stands in.
        if (width <= 0) {
            width = (int) (mEditText.getResources().getDisplayMetrics().widthPixels * 0.9f);
        }
        rule.setSpan(new HrSpan(width), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rule.append('\n');
        editable.replace(start, end, rule);
        // The cursor lands after the trailing newline; min keeps it within the text.
        mEditText.setSelection(Math.min(start + rule.length(), editable.length()));
    }
}
