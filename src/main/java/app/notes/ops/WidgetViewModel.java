package app.notes.ops;

import androidx.lifecycle.ViewModel;

import app.notes.dao.NoteDataDao;

/**
 * View model of the widget editor: WidgetUpdateTask stores the widget row through widgetItemDao
 * in this view model's scope.
 */
public final class WidgetViewModel extends ViewModel {
    public final NoteDataDao widgetItemDao;

    public WidgetViewModel(NoteDataDao widgetItemDao) {
        this.widgetItemDao = widgetItemDao;
    }
}
