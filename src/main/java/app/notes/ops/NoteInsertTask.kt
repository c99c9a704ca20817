/*
 * Writes one NoteData row in a Room transaction on the coroutine executor, through InsertCallable
 * with argument 7.
 */
package app.notes.ops

import androidx.room.CoroutinesRoom
import com.rendatra.notepad.model.NoteData

internal class NoteInsertTask(private val owner: NoteViewModel, private val note: NoteData) {
    suspend fun run() {
        val _db = owner.database.database
        CoroutinesRoom.execute(_db.database, true, InsertCallable(_db, note, 7, false))
    }
}
