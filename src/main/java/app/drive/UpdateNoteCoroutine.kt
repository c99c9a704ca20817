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
            (FindNoteFile(repository, note, savedAndShown, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    // Once the note file is written, the home-screen note widgets redraw from the stored notes, so
    // an edited note shows on its widget.
    private val savedAndShown: (Any?) -> Unit = { file ->
        onUpdated(file)
        if (file != null) app.widget.updateNoteWidgets(repository.appContext)
    }
}
