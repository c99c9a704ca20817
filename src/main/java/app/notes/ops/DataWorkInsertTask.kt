/*
 * Inserts one DataWorkManager record in a Room transaction on the coroutine executor, through
 * InsertCallable with argument 5.
 */
package app.notes.ops

import androidx.room.CoroutinesRoom
import com.rendatra.notepad.model.DataWorkManager

internal class DataWorkInsertTask(private val owner: NoteViewModel, private val work: DataWorkManager) {
    suspend fun run() {
        val _db = owner.database.database
        CoroutinesRoom.execute(_db.database, true, InsertCallable(_db, work, 5, false))
    }
}
