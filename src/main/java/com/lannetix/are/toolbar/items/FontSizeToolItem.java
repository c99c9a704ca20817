/*
 * Font size button: pairs FontSizeStyle with its icon; AbstractItem runs the style on click.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.FontSizeStyle;

public class FontSizeToolItem extends AbstractItem {
    public FontSizeToolItem(FontSizeStyle style) {
        super(style, AppResources.drawable.ic_text_fields);
    }
}
