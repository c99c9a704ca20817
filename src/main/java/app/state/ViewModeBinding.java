package app.state;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding of the view-mode dialog (layout 0x7f0d0059): the three mode cards (staggered, grid,
 * list) and the OK button.
 */
public final class ViewModeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton okButton;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;

    public ViewModeBinding(RelativeLayout root, AppCompatButton okButton, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard) {
        this.root = root;
        this.okButton = okButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the view-mode dialog (layout 0x7f0d0059): OK button and the three mode cards. */
    public static ViewModeBinding bind(View root) {
        // In order, the three card ids become firstCard, secondCard and thirdCard, which the class
        // comment names staggered, grid and list. AppearanceBinding binds the same three ids as
        // modeCard0 to modeCard2.
        return new ViewModeBinding((RelativeLayout) root, (AppCompatButton) root.findViewById(2131361931),
                (MaterialCardView) root.findViewById(2131362024), (MaterialCardView) root.findViewById(2131362025),
                (MaterialCardView) root.findViewById(2131362028));
    }
}
