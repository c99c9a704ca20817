/*
 * Runs the SaveNoteJson suspend body with the storage, the note and the sync callback on the IO
 * dispatcher, and the caller suspends until it finishes.
 */
package app.drive

import kotlinx.coroutines.CoroutineScope

import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncNoteCoroutine(
    private val repository: NoteStorage,
    private val note: Note,
    private val syncAction: CallbackAdapter
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            (SaveNoteJson(repository, note, syncAction, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
