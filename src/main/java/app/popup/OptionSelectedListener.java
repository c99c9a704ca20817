package app.popup;

/**
 * Receives the choice made in a popup menu, as the position of the chosen entry in the menu's list
 * (the note editor's overflow menu: NoteOptionsCallback).
 */
public interface OptionSelectedListener {
    /**
     * position is an index into the item list the menu was built from.
     */
    void onOptionSelected(int position);
}
