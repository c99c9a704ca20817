/*
 * Inflates dialog_apply without a parent and checks that all six named child views exist before
 * building the binding. The first absent view ends the chain, and its resource name goes into the
 * NullPointerException that is thrown. Every view can be reached under two field names, which the
 * constructor sets to the same object.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rendatra.notepad.R;

/**
 * ViewBinding of the apply-preview dialog (layout dialog_apply): a theme image preview card or a
 * font sample, a message and the apply button.
 */
public final class DialogApplyBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton btnApply;
    public final MaterialCardView cardThemePreview;
    public final AppCompatImageView ivThemePreview;
    public final ConstraintLayout layoutFontPreview;
    public final AppCompatTextView tvFontPreview;
    public final TextView tvMessage;

    public DialogApplyBinding(RelativeLayout root, AppCompatButton btnApply, MaterialCardView cardThemePreview, AppCompatImageView ivThemePreview, ConstraintLayout layoutFontPreview, AppCompatTextView tvFontPreview, TextView tvMessage) {
        this.root = root;
        this.btnApply = btnApply;
        this.cardThemePreview = cardThemePreview;
        this.ivThemePreview = ivThemePreview;
        this.layoutFontPreview = layoutFontPreview;
        this.tvFontPreview = tvFontPreview;
        this.tvMessage = tvMessage;
        // The alias fields hold the very objects stored in the named fields above, so a change
        // made through either name affects the same view.
        this.image = ivThemePreview;
        this.title = tvMessage;
        this.button = btnApply;
        this.container = layoutFontPreview;
        this.card = cardThemePreview;
        this.label = tvFontPreview;
    }

    public static DialogApplyBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_apply, null, false);
        // missingId is set before each lookup, so when one returns null it still holds that view's
        // ID. For example, if iv_theme_preview is missing, btn_apply and the card are found,
        // missingId stays at iv_theme_preview, and the nested ifs fall through to the throw.
        int missingId = R.id.btn_apply;
        AppCompatButton btnApply = ViewBindings.findChildViewById(view, missingId);
        if (btnApply != null) {
            missingId = R.id.card_theme_preview;
            MaterialCardView card = ViewBindings.findChildViewById(view, missingId);
            if (card != null) {
                missingId = R.id.iv_theme_preview;
                AppCompatImageView image = ViewBindings.findChildViewById(view, missingId);
                if (image != null) {
                    missingId = R.id.layout_font_preview;
                    ConstraintLayout fontLayout = ViewBindings.findChildViewById(view, missingId);
                    if (fontLayout != null) {
                        missingId = R.id.tv_font_preview;
                        AppCompatTextView fontText = ViewBindings.findChildViewById(view, missingId);
                        if (fontText != null) {
                            missingId = R.id.tv_message;
                            TextView message = ViewBindings.findChildViewById(view, missingId);
                            if (message != null) {
                                // The top view of dialog_apply must be a RelativeLayout for this
                                // cast to succeed.
                                return new DialogApplyBinding((RelativeLayout) view, btnApply, card, image, fontLayout, fontText, message);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a failed lookup, and the message names the resource that
        // was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    // The names the Style tab's preview dialogs (StateObserver 0 to 2) use for the same views.
    public final AppCompatImageView image;
    public final TextView title;
    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final MaterialCardView card;
    public final AppCompatTextView label;
}
