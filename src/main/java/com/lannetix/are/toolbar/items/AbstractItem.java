package com.lannetix.are.toolbar.items;

import android.view.View;

import com.lannetix.are.style.IStyle;

/** A toolbar item whose button runs its style on click and shows the style's checked state. */
public abstract class AbstractItem implements IToolbarItem {
    protected final IStyle mStyle;
    private final int iconRes;
    private ItemView iconView;

    /**
     * iconRes is a drawable or mipmap resource id.
     */
    protected AbstractItem(IStyle style, int iconRes) {
        this.mStyle = style;
        this.iconRes = iconRes;
    }

    @Override
    public IStyle getMStyle() {
        return mStyle;
    }

    @Override
    public ItemView getIconView() {
        // Made on first use; it takes its context from the style's editor.
        if (iconView == null) {
            iconView = new ItemView(mStyle.getMEditText().getContext(), iconRes);
            iconView.setOnClickListener(view -> a(this, view));
        }
        return iconView;
    }

    /** The button's click. */
    public static void a(AbstractItem item, View view) {
        // The style runs first, then the button shows the state the style leaves.
        item.mStyle.toolItemIconClick();
        view.setSelected(item.mStyle.isChecked());
    }
}
