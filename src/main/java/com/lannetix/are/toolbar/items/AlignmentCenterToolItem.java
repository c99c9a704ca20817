/*
 * Toolbar button tying the centre-alignment style to its icon; AbstractItem runs the style on
 * click and sets the selected state.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.AlignmentCenterStyle;

public class AlignmentCenterToolItem extends AbstractItem {
    public AlignmentCenterToolItem(AlignmentCenterStyle style) {
        super(style, AppResources.drawable.ic_format_align_center);
    }
}
