/*
 * Builds one swatch per entry of pickerColors when constructed. Each entry goes through
 * Color.parseColor, so a string it cannot read makes construction throw. The chosen colour is not
 * stored; it exists only as each swatch's selected state.
 */
package com.lannetix.are.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lannetix.are.AppResources;
import com.lannetix.are.databinding.ViewColorPaletteBinding;

/**
 * A scrolling row of round swatches in the palette colours (pickerColors). A tap marks that
 * swatch as chosen and gives its colour string ("#RRGGBB") to the listener.
 */
public class ColorPaletteView extends FrameLayout {
    public interface OnColorChangeListener {
        void onColorChange(String color);
    }

    private final ViewColorPaletteBinding binding;
    private OnColorChangeListener onColorChangeListener;

    public ColorPaletteView(Context context) {
        this(context, null);
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewColorPaletteBinding.inflate(LayoutInflater.from(context), this, true);
        // Swatch size and margin are 32dp and 6dp turned into pixels and truncated; for example,
        // density 2.0 gives 64px and 12px.
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (32 * density);
        int margin = (int) (6 * density);
        for (String color : getResources().getStringArray(AppResources.array.pickerColors)) {
            RoundView swatch = new RoundView(context, null);
            swatch.setBackgroundColor(Color.parseColor(color));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            binding.llColorContainer.addView(swatch, params);
            // The lambda captures this entry's colour string and swatch, so the click handler
            // needs no lookup.
            swatch.setOnClickListener(view -> a(this, color, swatch, view));
        }
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.onColorChangeListener = listener;
    }

    /** A swatch's click: only it stays marked, and the listener gets its colour. */
    public static void a(ColorPaletteView palette, String color, RoundView swatch, View view) {
        // Every child of the container is set: the tapped swatch to selected and all others to
        // unselected.
        LinearLayout container = palette.binding.llColorContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setSelected(child == swatch);
        }
        // Without a listener the swatch is still marked, but the colour goes nowhere.
        if (palette.onColorChangeListener != null) {
            palette.onColorChangeListener.onColorChange(color);
        }
    }
}
