/*
 * Shows BackgroundNoteItem images in a RecyclerView. Each cell is inflated from
 * layout_item_infinite and wrapped in a Cb binding held by ImageItemHolder. Unlike
 * BackgroundAdapter, the image is set synchronously through ContextCompat.getDrawable, using the
 * item's getBg() as a resource id. A click is routed through MultiClickListener kind 0, which
 * reads this adapter's listener at click time and does nothing while it is null.
 */
package app.adapters;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.notepad.lock.BackgroundItemListener;

import com.rendatra.notepad.R;
import com.rendatra.notepad.model.BackgroundNoteItem;
import com.google.android.gms.internal.ads.Cb;

public final class ImageAdapter extends ListAdapter {
    /**
     * Kind 1 diff rules, available to callers; the constructor accepts any other callback as well.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);

    public BackgroundItemListener listener;

    public ImageAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        return new ImageItemHolder(this, Cb.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_infinite, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageItemHolder holder = (ImageItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getCurrentList().get(position);
        // Throws NullPointerException for a null list entry before any view is touched.
        Intrinsics.checkNotNull((BackgroundNoteItem) item);
        Cb binding = holder.binding;
        ((AppCompatImageView) binding.q).setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), ((BackgroundNoteItem) item).getBg()));
        // Any exception from registering the pre-draw listener is caught here, so the click
        // listener below is still set.
        try {
            ((AppCompatImageView) binding.q).getViewTreeObserver().addOnPreDrawListener(new C.e_2(binding, 2));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        ((ConstraintLayout) binding.p).setOnClickListener(new MultiClickListener(0, holder.adapter, item));
    }
}
