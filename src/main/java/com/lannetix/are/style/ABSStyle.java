/*
 * Holds the state common to every style: the editor it acts on and a checked flag that toolbar
 * items read to show themselves as on or off. The text-change and cursor hooks do nothing here, so
 * subclasses override only the ones they need.
 */
package com.lannetix.are.style;

import android.text.Editable;

import com.lannetix.are.RichEditText;

/** Holds the editor and the checked state shared by every style. */
public abstract class ABSStyle implements IStyle {
    protected final RichEditText mEditText;
    protected boolean checked;

    protected ABSStyle(RichEditText editText) {
        this.mEditText = editText;
    }

    @Override
    public RichEditText getMEditText() {
        return mEditText;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void applyStyle(Editable editable, int start, int end) {
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
    }
}
