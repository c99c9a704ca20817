/*
 * Shows a list of font-size strings in a RecyclerView, rendering each as a button labelled with
 * the string and sized by that string parsed as a number. Each submitted list is diffed by string
 * equality, so two equal strings count as the same item. Clicks reach the settable Kotlin callback
 * through a MultiClickListener built with id 8 on each row, and onSizeClick forwards the size
 * string to whatever callback is set at click time.
 */
package com.lannetix.are.adapter;

import app.adapters.MultiClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.databinding.ItemFontSizeWidgetBinding;

import java.util.Objects;

public final class FontSizeAdapter extends ListAdapter<String, FontSizeAdapter.FontSizeViewHolder> {
    public static final Companion Companion = new Companion();
    private static final DiffUtil.ItemCallback<String> FONT_SIZE_COMPARATOR = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Null until setListener is called; clicks are ignored while it stays null, and a new value
     * takes effect for rows already bound.
     */
    private Function1<String, Unit> listener;

    public FontSizeAdapter() {
        super(FONT_SIZE_COMPARATOR);
    }

    public final void setListener(Function1<String, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(FontSizeViewHolder holder, int position) {
        String size = getCurrentList().get(position);
        Objects.requireNonNull(size);
        holder.bind(size, position);
    }

    @Override
    public FontSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFontSizeWidgetBinding binding = ItemFontSizeWidgetBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new FontSizeViewHolder(binding);
    }

    public static final class Companion {

        private Companion() {
            super();
        }
    }

    public final class FontSizeViewHolder extends RecyclerView.ViewHolder {
        private final ItemFontSizeWidgetBinding binding;

        public FontSizeViewHolder(ItemFontSizeWidgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called by the shared click listener when a font size item is clicked.
         */
        public static void onSizeClick(FontSizeAdapter adapter, String size, View view) {
            bind$lambda$1$lambda$0(adapter, size, view);
        }

        private static final void bind$lambda$1$lambda$0(FontSizeAdapter adapter, String size, View view) {
            Function1<String, Unit> callback = adapter.listener;
            if (callback != null) {
                callback.invoke(size);
            }
        }

        public final void bind(String item, int position) {
            ItemFontSizeWidgetBinding binding = this.binding;
            FontSizeAdapter adapter = FontSizeAdapter.this;
            binding.btSize.setText(item);
            // Float.parseFloat throws NumberFormatException for non-numeric entries, so every item
            // must be numeric text; for example "18" sets a size of 18 scaled pixels, the unit
            // TextView.setTextSize(float) uses.
            binding.btSize.setTextSize(Float.parseFloat(item));
            // The click listener goes on the item view v, not on the button, and is rebuilt on
            // every bind so a recycled row reports its current size.
            binding.v.setOnClickListener(new MultiClickListener(8, adapter, item));
        }
    }
}
