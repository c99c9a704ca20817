/*
 * Holder for ImageAdapter cells. It keeps the adapter, which the click listener reads back, and
 * the Cb binding, whose p field, cast to ConstraintLayout, becomes itemView.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Cb;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public final ImageAdapter adapter;
    public final Cb binding;

    public ImageItemHolder(ImageAdapter adapter, Cb cb) {
        super((ConstraintLayout) cb.p);
        this.adapter = adapter;
        this.binding = cb;
    }
}
