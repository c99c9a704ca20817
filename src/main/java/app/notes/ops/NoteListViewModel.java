package app.notes.ops;

import androidx.lifecycle.ViewModel;

import app.notes.dao2.NoteDao;

/**
 * View model over the note queries (NoteDao), registered in the Koin module.
 */
public final class NoteListViewModel extends ViewModel {
    public final NoteDao noteDao;

    public NoteListViewModel(NoteDao noteDao) {
        this.noteDao = noteDao;
    }
}
