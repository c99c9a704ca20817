package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.IndentLeftStyle;

/**
 * Indent-decrease button for IndentLeftStyle; AbstractItem runs the style on click and updates
 * selection.
 */
public class IndentLeftToolItem extends AbstractItem {
    public IndentLeftToolItem(IndentLeftStyle style) {
        super(style, AppResources.drawable.ic_format_indent_decrease);
    }
}
