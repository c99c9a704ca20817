/*
 * Toolbar button tying the right-alignment style to its icon; AbstractItem runs the style on click
 * and sets the selected state.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.AlignmentRightStyle;

public class AlignmentRightToolItem extends AbstractItem {
    public AlignmentRightToolItem(AlignmentRightStyle style) {
        super(style, AppResources.drawable.ic_format_align_right);
    }
}
