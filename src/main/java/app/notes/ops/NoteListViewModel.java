package app.notes.ops;

import androidx.lifecycle.ViewModel;

import app.notes.dao.NoteDataDao;
import app.notes.dao2.NoteDao;

/**
 * View model over the note queries (NoteDao), registered in the Koin module; the widget editor
 * stores its widget rows through widgetItemDao (the Room DAO behind NoteDao) in this view model's
 * scope (app.notes.ops.WidgetUpdateTask).
 */
public final class NoteListViewModel extends ViewModel {
    public final NoteDao noteDao;
    public final NoteDataDao widgetItemDao;

    public NoteListViewModel(NoteDao noteDao) {
        this.noteDao = noteDao;
        // This is read once at construction, so a later change to noteDao.database is not seen
        // here.
        this.widgetItemDao = noteDao.database;
    }
}
