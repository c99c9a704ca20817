package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.ItalicStyle;

/**
 * Italic button: pairs ItalicStyle with its icon; AbstractItem runs the style on click.
 */
public class ItalicToolItem extends AbstractItem {
    public ItalicToolItem(ItalicStyle style) {
        super(style, AppResources.drawable.ic_format_italic);
    }
}
