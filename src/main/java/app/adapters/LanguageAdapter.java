/*
 * Lists LanguageItem rows for SelectLanguageActivity. The items list is assigned from outside
 * through the public field. Each bound row loads the item's drawable with Glide, shows the
 * language name and gets an ItemClickListener2 carrying the adapter, position and item. The row
 * whose position equals selectedPosition gets the selected background and a visible check mark.
 * Every other row gets the plain background with the check hidden.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.LanguageItem;
import com.rendatra.notepad.ui.activity.SelectLanguageActivity;
import com.google.android.gms.internal.ads.Rc;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final SelectLanguageActivity activity;
    /**
     * This field is only compared with the bound position. It starts at 0, so the first row shows
     * as selected until the field is changed and the rows are rebound.
     */
    public int selectedPosition;
    public ArrayList items;
    public SelectLanguageActivity callback;

    public LanguageAdapter(SelectLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows until items is assigned.
        List list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder language = (LanguageViewHolder) holder;
        Intrinsics.checkNotNullParameter(language, "holder");
        List list = this.items;
        // The item stays null when no list is set, and then the bind changes nothing on the
        // holder.
        LanguageItem item = null;
        if (list != null) {
            item = (LanguageItem) list.get(position);
        }

        if (item != null) {
            RequestBuilder requestBuilder = Glide.with(activity).as(Drawable.class).load(item.getDrawable());
            // With NONE, Glide writes nothing to its disk cache for this request, so each load
            // comes from the source or the memory cache.
            DiskCacheStrategy option = DiskCacheStrategy.NONE;
            RequestOptions options = new RequestOptions();
            RequestBuilder requestBuilder1 = requestBuilder.apply((RequestOptions) options.diskCacheStrategy(option));
            requestBuilder1.into((AppCompatImageView) language.binding.q);
            ((TextView) language.binding.v).setText(item.getLanguageName());
            ((ConstraintLayout) language.binding.p).setOnClickListener(new ItemClickListener2(this, position, item, 4));
            // Both branches set the background and the check visibility, because a recycled holder
            // keeps the state of the row it showed before. Without the else branch, a reused row
            // could keep the highlight. For example, with selectedPosition 2, only the row bound
            // at position 2 shows the check.
            if (position == this.selectedPosition) {
                ((ConstraintLayout) language.binding.p).setBackgroundResource(R.drawable.bg_language_selected);
                ((AppCompatImageView) language.binding.u).setVisibility(View.VISIBLE);
            } else {
                ((ConstraintLayout) language.binding.p).setBackgroundResource(R.drawable.bg_lang);
                ((AppCompatImageView) language.binding.u).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_page_item, viewGroup, false);
        // The views are passed in the order root, flag image, check image, label. onBindViewHolder
        // reaches them through the binding's fields.
        return new LanguageViewHolder(new Rc((ConstraintLayout) view, (AppCompatImageView) view.findViewById(R.id.img), (AppCompatImageView) view.findViewById(R.id.lang_check), (TextView) view.findViewById(R.id.txtLanguage), 5));
    }
}
