// Not compiled: appcompat Toolbar's internal MenuBuilder.Callback (onMenuItemClick, onMenuChanged) that R8 merged into ToolbarHolder; the served appcompat Toolbar does this itself.
package app.ui.binding;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.T_2;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.OnMenuItemClickListener;
import menu.MenuBuilder;
import menuhost.MenuObserver;
import menuview.ActionMenuState;
import app.util.Wrapper;

// The Toolbar's menu callback, as R8 merged it into the binding class:
public final class ToolbarHolder implements OnMenuItemClickListener {
    /**
     * Every callback reads this toolbar, so it must not be null by the time a menu event arrives.
     */
    public final Toolbar toolbar;

    public ToolbarHolder(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Always returns false, so a menu item click is never reported as handled here.
     */
    @Override
    public boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem) {
        Wrapper wrapper = this.toolbar.i0;
        return false;
    }

    /**
     * On a menu change, observers are notified only while the action menu state is absent or not
     * showing. The wrapper is then updated with the menu whichever way that check went.
     */
    @Override
    public void onMenuChanged(MenuBuilder menuBuilder) {
        Toolbar toolbar = this.toolbar;
        // toolbar.h must be set before a menu change arrives, or this read throws a
        // NullPointerException.
        ActionMenuState actionMenuState = toolbar.h.K;
        // Observers are only notified while the menu state is not active.
        if (actionMenuState == null || !actionMenuState.isShowing()) {
            // Iterating a copy on write list lets observers be added or removed during the loop
            // without a concurrent modification error.
            for (MenuObserver menuObserver : (CopyOnWriteArrayList<MenuObserver>) toolbar.a0.b) {
                ((T_2) menuObserver).a.s(menuBuilder);
            }
        }
        // The wrapper may be null, and then the panel step is skipped.
        Wrapper wrapper = toolbar.i0;
        if (wrapper != null) {
            // The panel is toggled only after every observer has run, so observers see the menu
            // change first.
            wrapper.togglePanel(menuBuilder);
        }
    }
}
