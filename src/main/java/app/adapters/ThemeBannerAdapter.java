/*
 * Shows themes in a banner carousel. onCreateHolder inflates banner_item and wraps the root, the
 * bordered card and the image in a StateHolder. onBindView loads the theme's image path into the
 * image with Glide. It also sets the card's stroke to the theme's selected color, resolved from a
 * resource id by name. A null theme leaves the holder unchanged.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import app.ui.StateHolder;

import com.bumptech.glide.Glide;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.theme.Theme;
import com.google.android.material.card.MaterialCardView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeBannerAdapter extends BannerAdapter {
    @Override
    public final void onBindView(Object holderObject, Object data, int position, int size) {
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holderObject;
        Theme theme = (Theme) data;
        Intrinsics.checkNotNullParameter(simpleViewHolder, "holder");
        // A null theme skips binding, so a reused holder keeps the image and stroke from its
        // previous theme.
        if (theme != null) {
            // Glide.with(itemView) ties the request to the view's host lifecycle. Loading into the
            // same view clears any earlier request for it.
            Glide.with(simpleViewHolder.itemView).load(theme.getPathTheme()).into((AppCompatImageView) simpleViewHolder.binding.third);
            Context context = simpleViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The theme returns a color resource id looked up through the context, and
            // ContextCompat.getColor turns it into a color value. An id that does not exist throws
            // Resources.NotFoundException.
            int strokeColor = ContextCompat.getColor(simpleViewHolder.itemView.getContext(), theme.getColorSelectedResourceIdByName(context));
            ((MaterialCardView) simpleViewHolder.binding.second).setStrokeColor(strokeColor);
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_item, viewGroup, false);
        // The views are passed in the order root, border card, image. onBindView reaches the card
        // and the image through the holder's binding fields.
        return new SimpleViewHolder(new StateHolder((ConstraintLayout) view, (MaterialCardView) view.findViewById(R.id.bgBorderImage), (AppCompatImageView) view.findViewById(R.id.bgImage), 11));
    }

    /**
     * The list becomes the banner's data set. Each element is cast to Theme in onBindView, so
     * every element must be a Theme or null.
     */
    public ThemeBannerAdapter(List list) {
        super(list);
    }
}
