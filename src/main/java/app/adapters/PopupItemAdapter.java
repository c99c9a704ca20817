/*
 * Shows PopupItem entries as rows, each with an icon and a title. Rows are inflated from
 * popup_window_item and bound through ServiceHub. Each bind sets a row click listener that carries
 * the row position and item. Item comparison comes from the shared static diff callback.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.service.ServiceHub;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import common.PopupItemListener;
import kotlin.jvm.functions.Function1;

import com.rendatra.notepad.R;
import com.rendatra.notepad.model.PopupItem;

// Inherits from the ListAdapter class
public final class PopupItemAdapter extends ListAdapter {
    public final PopupItemListener listener;
    public Function1 selectionCallback;

    public PopupItemAdapter(PopupItemListener listener) {
        super(POPUP_ITEM_DIFF_CALLBACK);
        this.listener = listener;
    }

    /**
     * Created once when the class loads, so it is ready before any constructor hands it to the
     * superclass.
     */
    public static final ItemDiffCallback POPUP_ITEM_DIFF_CALLBACK = new ItemDiffCallback(12);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_window_item, parent, false);
        return new PopupViewHolder(this, ServiceHub.bindPopupItem(view));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopupViewHolder viewHolder = (PopupViewHolder) holder;
        // getCurrentList is raw, so each element must be a PopupItem.
        Object data = getCurrentList().get(position);
        PopupItem item = (PopupItem) data;

        // Set the icon and title of the popup item
        ServiceHub binding = viewHolder.binding;
        Context context = viewHolder.itemView.getContext();
        int icon = item.getDrawable();
        // item.getDrawable is a drawable resource id, resolved against the row's own context.
        Drawable drawable = ContextCompat.getDrawable(context, icon);
        AppCompatImageView imageView = (AppCompatImageView) binding.context;
        imageView.setImageDrawable(drawable);
        AppCompatTextView textView = (AppCompatTextView) binding.helper;
        textView.setText(item.getTitle());

        // Set the click listener for the popup item
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.payload;
        // A new listener is made on each bind. It uses mode 5 and holds the adapter taken from the
        // holder, plus the position and item of this bind.
        ItemClickListener2 clickListener = new ItemClickListener2(viewHolder.popupAdapter, position, item, 5);
        constraintLayout.setOnClickListener(clickListener);
    }
}
