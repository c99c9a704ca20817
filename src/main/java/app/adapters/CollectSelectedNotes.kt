/*
 * Marks every note in the adapter's current snapshot as selected, looks each one up by its trimmed
 * file name, and passes the notes found, along with the whole snapshot list, to ItemsRefreshJob on
 * the main dispatcher.
 */
package app.adapters

import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectSelectedNotes(private val owner: NotepadPagingAdapter) {
    suspend fun invoke() {
        val selectedNotes = ArrayList<Note>()
        val notes = owner.snapshot().items

        for (note in notes) {
            note.isSelected = true
            val loadedNote = owner.filterByCategory(note.fileNameNote.trim())
            // A note whose lookup returns null stays flagged as selected but is left out of
            // selectedNotes.
            if (loadedNote != null) {
                selectedNotes.add(loadedNote)
            }
        }

        withContext(Dispatchers.Main) { ItemsRefreshJob(
            owner,
            selectedNotes,
            notes,
            null
        ).invokeSuspend(Unit) }
    }
}
