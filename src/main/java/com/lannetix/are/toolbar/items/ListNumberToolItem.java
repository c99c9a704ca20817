/*
 * Numbered-list button: pairs ListNumberStyle with its icon; AbstractItem runs the style on click.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.ListNumberStyle;

public class ListNumberToolItem extends AbstractItem {
    public ListNumberToolItem(ListNumberStyle style) {
        super(style, AppResources.drawable.ic_list_number);
    }
}
