/*
 * Background-colour button: pairs FontBackgroundStyle with its icon; AbstractItem runs the style
 * on click and updates selection.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.FontBackgroundStyle;

public class FontBackgroundColorToolItem extends AbstractItem {
    public FontBackgroundColorToolItem(FontBackgroundStyle style) {
        super(style, AppResources.drawable.ic_background);
    }
}
