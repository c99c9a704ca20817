/*
 * Builds the SQL and the placeholder values for deleting or updating one noteData row, chosen by
 * kind: Room compiles the text from createQuery and calls bind with each entity before running the
 * statement.
 */
package state;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendatra.notepad.model.NoteData;

/**
 * Room's delete (kind 7) and update (kind 8) adapters for noteData rows, keyed by createTime.
 */
public final class EntityDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<NoteData> {

    /**
     * Only 7 is tested for, so any other value, 8 included, gives the update statement.
     */
    private final int kind;

    public EntityDeleteUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 7) {
            return "DELETE FROM `noteData` WHERE `createTime` = ?";
        }
        // Eighteen placeholders: 1 to 17 carry the new column values, 18 the key in WHERE, so bind
        // must fill them in exactly this order.
        return "UPDATE OR ABORT `noteData` SET `createTime` = ?,`title` = ?,`content` = ?,`categoryId` = ?,`editTime` = ?,`editStatusFileTime` = ?,`isCheckList` = ?,`contentCheckList` = ?,`isContainImage` = ?,`isPin` = ?,`isPinTime` = ?,`isFavourite` = ?,`isArchive` = ?,`isLock` = ?,`fileStatus` = ?,`dateCreate` = ?,`isSelected` = ? WHERE `createTime` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, NoteData note) {
        // The delete has one placeholder, the row key.
        if (kind == 7) {
            statement.bindLong(1, note.getCreateTime());
            return;
        }
        // For a note with createTime 1000, placeholders 1 and 18 both get 1000, so the row keeps
        // its key.
        bindNote(statement, note);
        statement.bindLong(18, note.getCreateTime());
    }

    /** Binds the 17 noteData columns in table order to placeholders 1 to 17. */
    public static void bindNote(SupportSQLiteStatement statement, NoteData note) {
        statement.bindLong(1, note.getCreateTime());
        statement.bindString(2, note.getTitle());
        statement.bindString(3, note.getContent());
        statement.bindString(4, note.getCategoryId());
        statement.bindLong(5, note.getEditTime());
        statement.bindLong(6, note.getEditStatusFileTime());
        // Boolean columns are stored as 1 for true and 0 for false.
        statement.bindLong(7, note.isCheckList() ? 1 : 0);
        statement.bindString(8, note.getContentCheckList());
        statement.bindLong(9, note.isContainImage() ? 1 : 0);
        statement.bindLong(10, note.isPin() ? 1 : 0);
        statement.bindLong(11, note.isPinTime());
        statement.bindLong(12, note.isFavourite() ? 1 : 0);
        statement.bindLong(13, note.isArchive() ? 1 : 0);
        statement.bindLong(14, note.isLock() ? 1 : 0);
        statement.bindLong(15, note.getFileStatus());
        statement.bindString(16, note.getDateCreate());
        statement.bindLong(17, note.isSelected() ? 1 : 0);
    }
}
