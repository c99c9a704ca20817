package com.lannetix.are.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lannetix.are.RichEditText;
import com.lannetix.are.style.BoldStyle;
import com.lannetix.are.style.ItalicStyle;
import com.lannetix.are.style.StrikethroughStyle;
import com.lannetix.are.style.UnderlineStyle;
import com.lannetix.are.toolbar.items.BoldToolItem;
import com.lannetix.are.toolbar.items.IToolbarItem;
import com.lannetix.are.toolbar.items.ItalicToolItem;
import com.lannetix.are.toolbar.items.StrikeThroughToolItem;
import com.lannetix.are.toolbar.items.UnderlineToolItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The table editor's toolbar: bold, italic, underline and strike-through for the table cell that
 * has the focus. Each cell gets its own items (styles belong to one editor) the first time.
 */
public class DefaultTableToolbar extends LinearLayout {
    public DefaultTableToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows the buttons of cell, making and registering them on its first focus. */
    @SuppressWarnings("unchecked")
    public void bindEditText(RichEditText cell) {
        // The items live in a tag on the cell, keyed by this toolbar's id. A refocused cell then
        // reuses its styles instead of registering them twice. The id must be a resource id,
        // because View.setTag with a key rejects other ints.
        List<IToolbarItem> items = (List<IToolbarItem>) cell.getTag(getId());
        if (items == null) {
            items = new ArrayList<>();
            items.add(new BoldToolItem(new BoldStyle(cell)));
            items.add(new ItalicToolItem(new ItalicStyle(cell)));
            items.add(new UnderlineToolItem(new UnderlineStyle(cell)));
            items.add(new StrikeThroughToolItem(new StrikethroughStyle(cell)));
            for (IToolbarItem item : items) {
                cell.addStyle(item.getMStyle());
            }
            cell.setTag(getId(), items);
        }
        // Drops the buttons of the previously focused cell, since a view can have only one parent.
        removeAllViews();
        for (IToolbarItem item : items) {
            // Width 0 with weight 1 makes the buttons share the bar's width equally.
            addView(item.getIconView(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
