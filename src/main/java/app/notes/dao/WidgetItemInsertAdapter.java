/*
 * Binds a widget's settings to a six-placeholder insert-or-replace statement for widgetItemData,
 * using the owning DAO's converter to turn the background into text.
 */
package app.notes.dao;

import androidx.room.EntityInsertionAdapter;

import com.rendatra.notepad.database.DBDatabase_Impl;
import com.rendatra.notepad.model.WidgetItemData;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WidgetItemInsertAdapter extends EntityInsertionAdapter<WidgetItemData> {

    public final NoteDataDao dao;

    public WidgetItemInsertAdapter(NoteDataDao dao, DBDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `widgetItemData` (`idWidget`,`noteId`,`bg`,`alpha`,`fontSize`,`widgetType`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, WidgetItemData widgetData) {
        // Indexes are 1-based and follow createQuery's column order: idWidget 1, noteId 2, bg 3,
        // alpha 4, fontSize 5, widgetType 6.
        statement.bindLong(1, widgetData.getIdWidget());
        // The note id and the converted background may be null and are then stored as SQL NULL.
        if (widgetData.getNoteId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, widgetData.getNoteId());
        }
        String bgJson = dao.backgroundConverter.fromBackground(widgetData.getBg());
        if (bgJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, bgJson);
        }
        statement.bindDouble(4, widgetData.getAlpha());
        statement.bindString(5, widgetData.getFontSize());
        statement.bindLong(6, widgetData.getWidgetType());
    }
}
