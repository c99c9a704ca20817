/*
 * Shows a list of color strings in a RecyclerView, painting each row's view with the parsed color
 * and reporting clicks through a settable Kotlin callback. ListAdapter diffs each submitted list
 * with COLOR_COMPARATOR, where two entries are the same item only when their strings are equal, so
 * a changed color string counts as a removal plus an insertion. On bind, each row gets a
 * MultiClickListener built with id 7, the adapter and the color, and onColorClick forwards a color
 * to whatever callback is set at click time.
 */
package com.lannetix.are.adapter;

import app.adapters.MultiClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.are.databinding.ItemColorBinding;

import java.util.Objects;

public final class ColorAdapter extends ListAdapter<String, ColorAdapter.ColorViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * String equality decides both identity and contents, so DiffUtil only asks about contents for
     * strings it already found equal.
     */
    private static final DiffUtil.ItemCallback<String> COLOR_COMPARATOR = new DiffUtil.ItemCallback<String>() {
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
     * Read when a click happens, not when a row is bound, so setting or replacing it later affects
     * rows already on screen; while it is null, clicks do nothing.
     */
    private Function1<String, Unit> listener;

    public ColorAdapter() {
        super(COLOR_COMPARATOR);
    }

    public final void setListener(Function1<String, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        String color = getCurrentList().get(position);
        Objects.requireNonNull(color);
        holder.bind(color);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemColorBinding binding = ItemColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ColorViewHolder(binding);
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        private final ItemColorBinding binding;

        public ColorViewHolder(ItemColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called by the shared click listener when a color item is clicked.
         */
        public static void onColorClick(ColorAdapter adapter, String color, View view) {
            bind$lambda$0(adapter, color, view);
        }

        private static final void bind$lambda$0(ColorAdapter adapter, String color, View view) {
            Function1<String, Unit> callback = adapter.listener;
            if (callback != null) {
                callback.invoke(color);
            }
        }

        public final void bind(String color) {
            // Color.parseColor throws IllegalArgumentException for text it does not recognize, so
            // each entry must be a valid color string such as #FF0000.
            binding.iv.setBackgroundColor(Color.parseColor(color));
            View root = binding.getRoot();
            ColorAdapter adapter = ColorAdapter.this;
            // The listener is replaced on every bind, so a recycled row reports the color of its
            // current item, not of the item it showed before.
            root.setOnClickListener(new MultiClickListener(7, adapter, color));
        }

        public final ItemColorBinding getBinding() {
            return binding;
        }
    }

    public static final class Companion {

        private Companion() {
            super();
        }
    }
}
