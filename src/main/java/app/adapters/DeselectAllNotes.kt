/*
 * Clears the selection flag on every note in the adapter's current snapshot, then runs
 * ItemsRefreshJob on the main dispatcher with an empty selected list and the same snapshot list.
 */
package app.adapters

import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeselectAllNotes(private val owner: NotepadPagingAdapter) {
    suspend fun invoke() {
        val notes = owner.snapshot().items

        notes.forEach { it.isSelected = false }

        val refreshedNotes = notes

        withContext(Dispatchers.Main) { ItemsRefreshJob(
            owner,
            ArrayList<Note>(),
            refreshedNotes,
            null
        ).invokeSuspend(Unit) }
    }
}
