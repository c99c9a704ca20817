package com.lannetix.are.toolbar.items;

import com.lannetix.are.style.IStyle;

/** A toolbar button bound to one editor style. */
public interface IToolbarItem {
    /**
     * The style this button runs and whose checked state it shows.
     */
    IStyle getMStyle();

    /** The button's view, made on first use. */
    ItemView getIconView();
}
