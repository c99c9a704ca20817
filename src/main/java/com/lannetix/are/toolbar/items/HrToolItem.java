/*
 * Button for HrStyle, using a mipmap icon rather than a drawable; AbstractItem runs the style on
 * click.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.HrStyle;

public class HrToolItem extends AbstractItem {
    public HrToolItem(HrStyle style) {
        super(style, AppResources.mipmap.icon_toolitem_hr_line);
    }
}
