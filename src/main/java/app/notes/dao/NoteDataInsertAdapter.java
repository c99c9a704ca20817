package app.notes.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendatra.notepad.model.NoteData;

import state.EntityDeleteUpdateAdapter;

/**
 * Writes a noteData row. OR REPLACE overwrites the row with the same createTime, so saving a note
 * again updates its record.
 */
public final class NoteDataInsertAdapter extends EntityInsertionAdapter<NoteData> {

    public NoteDataInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // A replaced row is deleted and inserted again, so every column is rewritten from the note
        // and none keeps its old value.
        return "INSERT OR REPLACE INTO `noteData` (`createTime`,`title`,`content`,`categoryId`,`editTime`,`editStatusFileTime`,`isCheckList`,`contentCheckList`,`isContainImage`,`isPin`,`isPinTime`,`isFavourite`,`isArchive`,`isLock`,`fileStatus`,`dateCreate`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, NoteData note) {
        // bindNote must fill all 17 placeholders in the column order listed in createQuery.
        EntityDeleteUpdateAdapter.bindNote(statement, note);
    }
}
