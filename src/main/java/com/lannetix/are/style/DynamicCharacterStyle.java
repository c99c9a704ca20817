package com.lannetix.are.style;

import android.text.Editable;

import com.lannetix.are.RichEditText;

/**
 * A character style with a value (a colour or a size) given as a string by the pickers.
 * onFeatureChanged sets the value on [start, end) and keeps it for text typed next.
 */
public abstract class DynamicCharacterStyle<E> extends ABSCharacterStyle<E> {
    protected String feature;

    protected DynamicCharacterStyle(RichEditText editText) {
        super(editText);
    }

    /** The span's value in the picker's string form. */
    protected abstract String featureOf(E span);

    @Override
    protected boolean hasCurrentValue(E span) {
        // Case is ignored, so "#ff0000" matches the "#FF0000" that featureOf gives.
        return feature != null && feature.equalsIgnoreCase(featureOf(span));
    }

    /** The value comes only from onFeatureChanged, so a click alone changes nothing. */
    @Override
    public void toolItemIconClick() {
    }

    public void onFeatureChanged(String feature, int start, int end) {
        this.feature = feature;
        // checked stays on, so text typed next gets the value too.
        this.checked = true;
        if (start < end) {
            setOver(mEditText.getEditableText(), start, end);
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        E span = spanAt(mEditText.getEditableText(), selStart, selEnd);
        checked = span != null;
        if (span != null) {
            // The value follows the cursor; where no span is found, the last value is kept.
            feature = featureOf(span);
        }
    }

    @Override
    public void applyStyle(Editable editable, int start, int end) {
        // Before any value is picked, newSpan would have nothing to parse.
        if (feature == null) {
            return;
        }
        super.applyStyle(editable, start, end);
    }
}
