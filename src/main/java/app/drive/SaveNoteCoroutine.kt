/*
 * Hands the note and its callback to the storage's noteFileSaver on the IO dispatcher, and the
 * caller suspends until that call returns.
 */
package app.drive

import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveNoteCoroutine(
    private val repository: NoteStorage,
    private val note: Note, 
    private val writeAction: MultiCaseCallback
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            repository.noteFileSaver(note, writeAction)
        }
    }
}
