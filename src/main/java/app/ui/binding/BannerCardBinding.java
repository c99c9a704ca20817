/*
 * Holds typed references to the views of one inflated layout, so callers reach them as fields
 * instead of searching by id. The static bind casts the given root to ConstraintLayout, looks up
 * six child views by numeric id and passes them to the constructor. getRoot hands the same root
 * back to the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class BannerCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Banner banner;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final AppCompatImageView avatarImage;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;

    // The first-commit names of these views (see the constructor).
    public final CardView cardView1;
    public final CardView cardView2;

    /**
     * cardView1 and cardView2 are each stored twice: cardFirst and cardView1 hold one CardView,
     * and cardSecond and cardView2 hold the other, so a caller using either name works on the same
     * view.
     */
    public BannerCardBinding(ConstraintLayout root, Banner banner, CardView cardView1, CardView cardView2, AppCompatImageView avatarImage, TextView titleText, AppCompatTextView subtitleText) {
        this.root = root;
        this.banner = banner;
        this.cardFirst = cardView1;
        this.cardSecond = cardView2;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The first-commit names of these views, kept beside the names their callers use.
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Binds the theme screen's views (layout 2131558444). */
    public static BannerCardBinding bind(View root) {
        // findViewById returns null when an id is absent from the tree, so a missing view leaves
        // its field null instead of failing here. A view of another type under an id makes its
        // cast throw ClassCastException.
        return new BannerCardBinding((ConstraintLayout) root, (Banner) root.findViewById(2131361896), (CardView) root.findViewById(2131362023), (CardView) root.findViewById(2131362029), (AppCompatImageView) root.findViewById(2131362185), (TextView) root.findViewById(2131362657), (AppCompatTextView) root.findViewById(2131362713));
    }
}
