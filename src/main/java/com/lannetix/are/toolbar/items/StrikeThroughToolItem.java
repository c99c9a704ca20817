/*
 * Strike-through button: pairs StrikethroughStyle with its icon; AbstractItem runs the style on
 * click and updates selection.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.StrikethroughStyle;

public class StrikeThroughToolItem extends AbstractItem {
    public StrikeThroughToolItem(StrikethroughStyle style) {
        super(style, AppResources.drawable.ic_format_strikethrough);
    }
}
