/*
 * A toolbar button view that inflates its layout into itself and sets the icon once at
 * construction. Callers can show, colour and label the mark separately.
 */
package com.lannetix.are.toolbar.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lannetix.are.databinding.ToolbarItemViewBinding;

/** A toolbar button: an icon with a small mark under it showing the item's current value. */
public class ItemView extends FrameLayout {
    private final ToolbarItemViewBinding binding;

    public ItemView(Context context, int iconRes) {
        super(context);
        // Passing true attaches the inflated layout straight into this FrameLayout, so no addView
        // is needed.
        binding = ToolbarItemViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivIcon.setImageResource(iconRes);
    }

    public void setMarkVisible(int visibility) {
        binding.tvIconMark.setVisibility(visibility);
    }

    public void setMarkBackgroundColor(int color) {
        binding.tvIconMark.setBackgroundColor(color);
    }

    public void setMarkText(String text) {
        binding.tvIconMark.setText(text);
    }

    /**
     * Passes selection on to the icon so it looks selected too; AbstractItem sets this from
     * isChecked after each click.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        binding.ivIcon.setSelected(selected);
    }
}
