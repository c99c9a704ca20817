package viewmodel;

import java.util.List;

/**
 * UI state of the font size list (NotesRepository.secondaryData): an error message, the items,
 * and whether the load is running.
 */
public final class FontListState {
    /**
     * The fields are final, so each change of message, list or loading flag means a new state
     * object.
     */
    public final String message;
    public final List items;
    public final boolean isLoading;

    public FontListState(String message, List items, boolean isLoading) {
        this.message = message;
        this.items = items;
        this.isLoading = isLoading;
    }
}
