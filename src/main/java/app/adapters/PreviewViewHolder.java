/*
 * Binds one preview cell in the widget color list. bindImage switches the cell between a locked
 * state and an image state. The locked state shows a lock icon on a dark rounded background, hides
 * the secondary icon and routes taps to ActionClickListener2. The image state clears the padding,
 * background and click listener, shows the image from the path, and gives the secondary icon a
 * MultiClickListener carrying the path.
 */
package app.adapters;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.service.ServiceHub;

import com.rendatra.notepad.R;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public final WidgetColorAdapter listener;
    public final ServiceHub binding;

    public PreviewViewHolder(WidgetColorAdapter interfaceAdapter, ServiceHub binding) {
        super((ConstraintLayout) binding.payload);
        this.binding = binding;
        this.listener = interfaceAdapter;
    }

    /**
     * Each branch undoes what the other sets, because a holder reused for another item keeps its
     * previous padding, background, listeners and visibility.
     */
    public final void bindImage(String imagePath, boolean isLock) {
        if (isLock) {
            // Locked items show a padded lock icon instead of the image.
            int paddingIcLock = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.padding_sm);
            ((ImageView) binding.context).setPadding(paddingIcLock, paddingIcLock, paddingIcLock, paddingIcLock);
            ImageView image = (ImageView) binding.context;
            image.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_dark_500_corner));
            image.setImageResource(R.drawable.ic_lock_outline);
            ((ImageView) binding.helper).setVisibility(View.GONE);
            image.setOnClickListener(new ActionClickListener2(listener, 2));
        } else {
            ImageView image = (ImageView) binding.context;
            // Resets the locked state so a recycled cell does not keep the lock padding, the dark
            // background or the lock click handler.
            image.setPadding(0, 0, 0, 0);
            image.setBackground(null);
            image.setOnClickListener(null);
            // Uri.parse throws a NullPointerException on a null path. setImageURI decodes on the
            // UI thread.
            image.setImageURI(Uri.parse(imagePath));
            ((ImageView) binding.helper).setVisibility(View.VISIBLE);
            ((ImageView) binding.helper).setOnClickListener(new MultiClickListener(4, listener, imagePath));
        }
    }
}
