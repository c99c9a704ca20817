package c2;

/**
 * Marks the note editor screen (CreateNotepadActivity implements it); no caller reads a member
 * through it.
 */
public interface EditorListener {
}
