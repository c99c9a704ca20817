/*
 * Forwards a theme row click to the owning ThemeAdapter's listener function, passing the row's
 * Theme. Both mode values take the same path, and nothing happens while the adapter's listener is
 * null.
 */
package app.adapters;

import android.view.View;

import com.rendatra.notepad.model.theme.Theme;

import kotlin.jvm.functions.Function1;

public final class ThemeClickListener implements View.OnClickListener {
    public final int mode;
    public final ThemeAdapter owner;
    public final Theme theme;

    public ThemeClickListener(ThemeAdapter owner, Theme theme, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.theme = theme;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ThemeAdapter adapter = this.owner;
                // The listener is read at click time, so a listener set on the adapter after
                // binding still receives the click.
                Function1 listener = adapter.listener;
                if (listener != null) {
                    Theme t = this.theme;
                    listener.invoke(t);
                }
                return;
            }
            default: {
                ThemeAdapter adapter2 = this.owner;
                Function1 listener2 = adapter2.listener;
                if (listener2 != null) {
                    Theme theme2 = this.theme;
                    listener2.invoke(theme2);
                }
            }
        }
    }
}
