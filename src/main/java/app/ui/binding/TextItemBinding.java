/*
 * Binds four text views in a relative layout and records in bindingType which constructor built
 * the binding. inflate inflates with no parent and passes the view to bind, which uses the
 * four-text constructor. The other constructor also accepts a TickSeekBar and sets the type to 0.
 */
package app.ui.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.warkiz.tickseekbar.TickSeekBar;

import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    public final int bindingType;
    public final RelativeLayout rootLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView footerText;

    public static TextItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the inflated root gets no layout parameters from a container, so the
        // caller supplies them when attaching it.
        return bind(layoutInflater.inflate(2131558475, null, false));
    }

    // Both layout variants share the same root view.
    @Override
    public final View getRoot() {
        switch (bindingType) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * bind uses this constructor, so every binding from bind or inflate carries type 1.
     */
    public TextItemBinding(RelativeLayout rootView, TextView primary, TextView second, TextView third, TextView last) {
        bindingType = 1;
        this.rootLayout = rootView;
        this.primaryText = primary;
        this.secondaryText = second;
        this.tertiaryText = third;
        this.footerText = last;
    }

    public TextItemBinding(RelativeLayout container, TickSeekBar seekBar, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView footerText) {
        bindingType = 0;
        this.rootLayout = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }

    /** Binds the four text views of layout 2131558475. */
    public static TextItemBinding bind(View root) {
        // The four ids fill primaryText, secondaryText, tertiaryText and footerText in order. A
        // missing one leaves its field null.
        return new TextItemBinding((RelativeLayout) root, (TextView) root.findViewById(2131362657), (TextView) root.findViewById(2131362664), (TextView) root.findViewById(2131362667), (TextView) root.findViewById(2131362713));
    }
}
