/*
 * Underline button: pairs UnderlineStyle with its icon; AbstractItem runs the style on click.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.UnderlineStyle;

public class UnderlineToolItem extends AbstractItem {
    public UnderlineToolItem(UnderlineStyle style) {
        super(style, AppResources.drawable.ic_format_underlined);
    }
}
