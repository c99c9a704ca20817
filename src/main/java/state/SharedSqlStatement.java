package state;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's shared statements of NoteDataDao: kind 21 empties noteData, kind 22 deletes the note
 * whose createTime is bound to its one placeholder.
 */
public final class SharedSqlStatement extends SharedSQLiteStatement {

    private final int kind;

    public SharedSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 21 gives the keyed delete, which needs createTime bound at
        // placeholder 1 before each run.
        return kind == 21 ? "DELETE FROM noteData" : "DELETE FROM noteData WHERE createTime = ?";
    }
}
