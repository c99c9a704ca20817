/*
 * Counts the noteData rows that are not archived and have fileStatus 0, optionally within one
 * category, by running a Room query off the main thread.
 */
package app.notes.ops

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.notes.dao.NoteQueryCallable

internal class NoteCountQuery(private val owner: NoteViewModel, private val categoryId: String?) {
    suspend fun run(): Int {
        val _db = owner.database.database
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM noteData WHERE (? IS NULL OR categoryId = ?) AND isArchive = ? AND fileStatus = 0", 3)
        // Both placeholders take the category, so a null category makes "? IS NULL" true and rows
        // from every category are counted; otherwise only rows with that categoryId count.
        if (categoryId == null) _statement.bindNull(1) else _statement.bindString(1, categoryId)
        if (categoryId == null) _statement.bindNull(2) else _statement.bindString(2, categoryId)
        // isArchive = 0
        _statement.bindLong(3, 0)
        return CoroutinesRoom.execute(_db.database, false, CancellationSignal(), NoteQueryCallable(_db, _statement, 1)) as Int
    }
}
