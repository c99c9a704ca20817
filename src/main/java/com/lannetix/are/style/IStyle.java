package com.lannetix.are.style;

import android.text.Editable;

import com.lannetix.are.RichEditText;

/**
 * One formatting feature of the editor, bound to one RichEditText. The toolbar calls
 * toolItemIconClick; the editor calls applyStyle after each text change and onSelectionChanged
 * when the cursor moves.
 */
public interface IStyle {
    RichEditText getMEditText();

    boolean isChecked();

    void setChecked(boolean checked);

    /**
     * Called on toolbar taps; styles fed by pickers may ignore it.
     */
    void toolItemIconClick();

    /** Text in [start, end) was just inserted (start == end after a deletion at start). */
    void applyStyle(Editable editable, int start, int end);

    /**
     * Lets the style set checked to match the text at the cursor.
     */
    void onSelectionChanged(int selStart, int selEnd);
}
