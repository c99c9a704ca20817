package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.IndentRightStyle;

/**
 * Indent-increase button for IndentRightStyle; AbstractItem runs the style on click and updates
 * selection.
 */
public class IndentRightToolItem extends AbstractItem {
    public IndentRightToolItem(IndentRightStyle style) {
        super(style, AppResources.drawable.ic_format_indent_increase);
    }
}
