/*
 * Looks up a note by file name. It gets the NoteStorage instance for the adapter's app context,
 * runs FindNoteByNameCoroutine on the IO dispatcher and returns its nullable result to the caller.
 */
package app.adapters

import app.drive.FindNoteByNameCoroutine
import app.drive.NoteStorage
import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteDatabaseLoader(
    private val owner: NotepadPagingAdapter,
    private val fileName: String
) {
    suspend operator fun invoke(): Note? {
        val noteStorage = NoteStorage.getInstance(owner.appContext)

        return withContext(Dispatchers.IO) { FindNoteByNameCoroutine(
            noteStorage,
            fileName
        )() }
    }
}
