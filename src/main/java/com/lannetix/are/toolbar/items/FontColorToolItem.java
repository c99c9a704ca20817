/*
 * Font colour button: pairs FontColorStyle with its icon; AbstractItem runs the style on click.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.FontColorStyle;

public class FontColorToolItem extends AbstractItem {
    public FontColorToolItem(FontColorStyle style) {
        super(style, AppResources.drawable.ic_font);
    }
}
