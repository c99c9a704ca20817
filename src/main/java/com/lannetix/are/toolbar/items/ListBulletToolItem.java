/*
 * Bullet-list button: pairs ListBulletStyle with its icon; AbstractItem runs the style on click.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.ListBulletStyle;

public class ListBulletToolItem extends AbstractItem {
    public ListBulletToolItem(ListBulletStyle style) {
        super(style, AppResources.drawable.ic_list_bullet);
    }
}
