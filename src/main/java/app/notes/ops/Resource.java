package app.notes.ops;

import java.util.List;

/**
 * UI state of a list screen: an error message, the loaded items, and whether a load is running.
 * Posted by NoteViewModel (categories, notes) for the editor, widget and settings screens.
 */
public final class Resource {
    public final String message;
    public final List data;
    public final boolean isLoading;

    /**
     * Nothing rejects null; readers must allow a null message or a null data list.
     */
    public Resource(String message, List data, boolean isLoading) {
        this.message = message;
        this.data = data;
        this.isLoading = isLoading;
    }
}
