/*
 * Bold button: pairs BoldStyle with its icon; the click and selected state come from AbstractItem.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.BoldStyle;

public class BoldToolItem extends AbstractItem {
    public BoldToolItem(BoldStyle style) {
        super(style, AppResources.drawable.ic_format_bold);
    }
}
