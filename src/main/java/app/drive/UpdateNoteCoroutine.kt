package app.drive

import com.rendatra.notepad.model.Note
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds and updates the note's file on the IO dispatcher, then reports through onUpdated.
 */
class UpdateNoteCoroutine(
    private val repository: NoteStorage,
    private val note: Note, 
    private val onUpdated: (Any?) -> Unit
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            (FindNoteFile(repository, note, onUpdated, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
