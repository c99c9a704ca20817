/*
 * Subscript button: pairs SubscriptStyle with its icon; AbstractItem runs the style on click.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.SubscriptStyle;

public class SubscriptToolItem extends AbstractItem {
    public SubscriptToolItem(SubscriptStyle style) {
        super(style, AppResources.drawable.ic_format_subscript);
    }
}
