/*
 * Toolbar button tying the left-alignment style to its icon; AbstractItem runs the style on click
 * and sets the selected state.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.AlignmentLeftStyle;

public class AlignmentLeftToolItem extends AbstractItem {
    public AlignmentLeftToolItem(AlignmentLeftStyle style) {
        super(style, AppResources.drawable.ic_format_align_left);
    }
}
