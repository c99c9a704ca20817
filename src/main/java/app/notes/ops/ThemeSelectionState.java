package app.notes.ops;

import java.util.List;

/**
 * UI state of the theme list: an error message, the themes, and whether the load is running.
 */
public final class ThemeSelectionState {
    public final String message;
    public final List items;
    public final boolean isLoading;

    /**
     * publish passes null message or items when flag bits say so; readers must allow either.
     */
    public ThemeSelectionState(String message, List items, boolean isLoading) {
        this.message = message;
        this.items = items;
        this.isLoading = isLoading;
    }
}
