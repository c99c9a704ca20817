/*
 * Room runs the INSERT text from createQuery for each DataWorkManager it is given. bind fills the
 * placeholders by index, putting titleId at 1 and content at 2, in the column order of that text.
 */
package app.notes.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendatra.notepad.model.DataWorkManager;

/**
 * Writes a DataWorkManager row; OR REPLACE keeps one row per titleId.
 */
public final class DataWorkInsertAdapter extends EntityInsertionAdapter<DataWorkManager> {

    public DataWorkInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `DataWorkManager` (`titleId`,`content`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, DataWorkManager work) {
        statement.bindString(1, work.getTitleId());
        // Content may be null; it is then stored as SQL NULL.
        if (work.getContent() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, work.getContent());
        }
    }
}
