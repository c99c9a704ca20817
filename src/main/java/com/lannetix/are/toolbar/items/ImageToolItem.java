package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.ImageStyle;

/**
 * Image button: pairs ImageStyle with its icon; AbstractItem runs the style on click.
 */
public class ImageToolItem extends AbstractItem {
    public ImageToolItem(ImageStyle style) {
        super(style, AppResources.drawable.ic_image);
    }
}
