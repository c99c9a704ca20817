/*
 * A pop-up colour palette: the constructor reads the colour strings from a resource array, lays
 * them out five per row, and binds each cell's background to its colour. A tap on a cell calls the
 * listener set through setPickerListener with that cell's string. With no listener, the tap does
 * nothing. The window closes on outside touches and does not close itself when a colour is picked.
 */
package com.lannetix.are.window;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.AppResources;
import com.lannetix.are.databinding.ItemColorBinding;
import com.lannetix.are.databinding.PopupWindowColorBinding;

import java.util.Arrays;
import java.util.List;

/** A pop-up grid of the palette colours (pickerColors); a tap hands the colour string to the listener. */
public class ColorPickerWindow extends PopupWindow {
    private PickerListener pickerListener;

    public ColorPickerWindow(Context context) {
        super(context);
        PopupWindowColorBinding binding = PopupWindowColorBinding.inflate(LayoutInflater.from(context));
        // Each entry must be a string that Color.parseColor accepts, such as "#FF0000"; any other
        // form makes binding its cell throw IllegalArgumentException.
        List<String> colors = Arrays.asList(context.getResources().getStringArray(AppResources.array.pickerColors));
        // Five columns: for example, twelve colours fill rows of 5, 5 and 2.
        binding.rvPalette.setLayoutManager(new GridLayoutManager(context, 5));
        binding.rvPalette.setAdapter(new ColorAdapter(this, colors));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches together with focusable make the window dismiss when the user taps
        // elsewhere.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setPickerListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    public static final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
        private final ColorPickerWindow window;
        private final List<String> colors;

        ColorAdapter(ColorPickerWindow window, List<String> colors) {
            this.window = window;
            this.colors = colors;
        }

        @Override
        public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ColorHolder(ItemColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ColorHolder holder, int position) {
            // Stored on the holder so the click reads the colour of the current bind, since
            // holders are reused for other positions.
            holder.color = colors.get(position);
            holder.binding.iv.setBackgroundColor(Color.parseColor(holder.color));
            // Replaced on every bind, so a recycled cell never reports its earlier colour.
            holder.itemView.setOnClickListener(view -> ColorHolder.a(holder, window, view));
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }

        public static final class ColorHolder extends RecyclerView.ViewHolder {
            final ItemColorBinding binding;
            String color;

            ColorHolder(ItemColorBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /** A colour's click: the window's listener gets the colour string. */
            public static void a(ColorHolder holder, ColorPickerWindow window, View view) {
                if (window.pickerListener != null) {
                    window.pickerListener.onPickValue(holder.color);
                }
            }
        }
    }
}
