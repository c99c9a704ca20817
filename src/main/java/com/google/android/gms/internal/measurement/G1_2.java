package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendatra.notepad.R;

/**
 * The app's own R8-merged binding class under a library-like name (not part of play-services).
 * Two layouts share it, told apart by the constructor:
 * - the single-image item (layout item_image_small) of the compact background and theme grids,
 *   built by {@link #d}: p is the ConstraintLayout root, q the AppCompatImageView;
 * - the rate-app dialog (layout dialog_rate_app, 2131558486) built by DetailSettingClickListener:
 *   p is the RelativeLayout root, q the feedback EditText that ActionClickListener (kind 7) reads,
 *   then the close button, the rating bar and the cancel and submit texts.
 * The popup-item click handler role of the same R8 class lives in
 * PopupMenuHandler (package ...internal.ads) and StateCallback (app.state).
 */
public final class G1_2 implements ViewBinding {
    /**
     * p and q are typed View so both layouts fit. The image form leaves r to u null.
     */
    public final View p;
    public final View q;
    public final ImageView r;
    public final AppCompatRatingBar s;
    public final TextView t;
    public final TextView u;

    public G1_2(ConstraintLayout root, AppCompatImageView image) {
        this.p = root;
        this.q = image;
        this.r = null;
        this.s = null;
        this.t = null;
        this.u = null;
    }

    public G1_2(RelativeLayout root, EditText feedbackText, ImageView closeButton, AppCompatRatingBar ratingBar,
                TextView cancelText, TextView submitText) {
        this.p = root;
        this.q = feedbackText;
        this.r = closeButton;
        this.s = ratingBar;
        this.t = cancelText;
        this.u = submitText;
    }

    /** Inflates the single-image item against parent without attaching it. */
    public static G1_2 d(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params. The view is not attached, so the caller adds it, as
        // RecyclerView items require.
        View view = inflater.inflate(R.layout.item_image_small, parent, false);
        // The cast needs item_image_small's root to be a ConstraintLayout.
        return new G1_2((ConstraintLayout) view, view.findViewById(R.id.iv));
    }

    @Override
    public View getRoot() {
        return this.p;
    }

    /** Binds the rate-app dialog (layout dialog_rate_app); every view is required. */
    public static G1_2 bindRateDialog(View root) {
        // Arguments follow the constructor: feedback, close, rating bar, cancel, submit.
        // Reordering them would put views in the wrong fields.
        return new G1_2((RelativeLayout) root, (EditText) root.findViewById(R.id.et_feedback),
                (ImageView) root.findViewById(R.id.iv_close_rate), (AppCompatRatingBar) root.findViewById(R.id.rating_bar),
                (TextView) root.findViewById(R.id.tv_rate_cancel), (TextView) root.findViewById(R.id.tv_submit));
    }
}
