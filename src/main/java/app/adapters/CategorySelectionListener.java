package app.adapters;

/**
 * Marks the screen that owns a category list built with SelectionListAdapter(listener): the
 * category screen implements it, and the row click handlers cast the listener back to it to return
 * the picked category or to show a row's actions.
 */
public interface CategorySelectionListener {
}
