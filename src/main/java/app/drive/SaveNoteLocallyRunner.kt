/*
 * Runs SaveNoteLocally on the IO dispatcher, so its folder listing and its callback happen off the
 * caller's thread.
 */
package app.drive

import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveNoteLocallyRunner(
    private val storage: NoteStorage,
    private val note: Note,
    private val doneCallback: (java.io.File?) -> Unit
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        SaveNoteLocally(storage, note, doneCallback)()
    }
}
