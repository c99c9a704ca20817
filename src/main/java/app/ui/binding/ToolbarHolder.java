package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a toolbar, provides it as a root view and receives its menu callbacks.
 * (Those callbacks were the Toolbar's own internal MenuBuilder.Callback, folded in by R8; the
 * served appcompat Toolbar keeps doing that itself, so only the binding remains here.)
 */
public final class ToolbarHolder implements ViewBinding {
    public final Toolbar toolbar;

    public ToolbarHolder(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.toolbar;
    }
}
