package com.lannetix.are.window;

/** Gets the value picked in a pop-up window: a colour string or a font size. */
public interface PickerListener {
    /**
     * feature is the row's string as listed, e.g. "16" or a pickerColors entry.
     */
    void onPickValue(String feature);
}
