/*
 * A pop-up list of font sizes: each row shows its size string drawn at that size, and a tap passes
 * the string to the listener set through setPickerListener. It reuses the colour window's popup
 * layout and dismisses on outside touches. A pick does not close the window, and with no listener
 * a tap does nothing.
 */
package com.lannetix.are.window;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.databinding.ItemSizeBinding;
import com.lannetix.are.databinding.PopupWindowColorBinding;

import java.util.Arrays;
import java.util.List;

/** A pop-up list of font sizes, each shown at its size; a tap hands the size (e.g. "16") to the listener. */
public class FontSizeWindow extends PopupWindow {
    /**
     * Sizes in sp, as strings; each must parse with Float.parseFloat, because every row is drawn
     * at its own size.
     */
    private static final List<String> SIZES = Arrays.asList("10", "11", "12", "14", "16", "18", "20", "24", "28", "32", "34");
    private PickerListener pickerListener;

    public FontSizeWindow(Context context) {
        super(context);
        // The colour popup's layout supplies the RecyclerView, which here is filled as a
        // single-column vertical list.
        PopupWindowColorBinding binding = PopupWindowColorBinding.inflate(LayoutInflater.from(context));
        binding.rvPalette.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPalette.setAdapter(new ColorAdapter(this, SIZES));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable plus focusable lets a tap outside the list dismiss the window.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setPickerListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    /** The size list (named like the colour window's adapter). */
    public static final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
        private final FontSizeWindow window;
        private final List<String> sizes;

        ColorAdapter(FontSizeWindow window, List<String> sizes) {
            this.window = window;
            this.sizes = sizes;
        }

        @Override
        public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ColorHolder(ItemSizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ColorHolder holder, int position) {
            // Kept on the holder so the click reports the size of the current bind, not a position
            // the holder showed earlier.
            holder.size = sizes.get(position);
            holder.binding.tvSize.setText(holder.size);
            // TextView.setTextSize(float) takes sp, so the "24" row is drawn at 24sp.
            holder.binding.tvSize.setTextSize(Float.parseFloat(holder.size));
            // Set again on every bind, since recycled holders move between positions.
            holder.itemView.setOnClickListener(view -> ColorHolder.a(holder, window, view));
        }

        @Override
        public int getItemCount() {
            return sizes.size();
        }

        public static final class ColorHolder extends RecyclerView.ViewHolder {
            final ItemSizeBinding binding;
            String size;

            ColorHolder(ItemSizeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /** A size's click: the window's listener gets the size string. */
            public static void a(ColorHolder holder, FontSizeWindow window, View view) {
                if (window.pickerListener != null) {
                    window.pickerListener.onPickValue(holder.size);
                }
            }
        }
    }
}
