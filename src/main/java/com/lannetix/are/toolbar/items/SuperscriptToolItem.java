/*
 * Superscript button: pairs SuperscriptStyle with its icon; AbstractItem runs the style on click.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.SuperscriptStyle;

public class SuperscriptToolItem extends AbstractItem {
    public SuperscriptToolItem(SuperscriptStyle style) {
        super(style, AppResources.drawable.ic_format_superscript);
    }
}
