package viewmodel;

import java.util.List;

/**
 * UI state of the note background list (BackgroundViewModel.notesData): an error message, the
 * background groups, and whether the load is running.
 */
public final class BackgroundListState {
    /**
     * The fields are final, so a new message, list or loading flag needs a new state object.
     */
    public final String message;
    public final List items;
    public final boolean isLoading;

    public BackgroundListState(String message, List items, boolean isLoading) {
        this.message = message;
        this.items = items;
        this.isLoading = isLoading;
    }
}
