/*
 * Passes the notes to the repository's saveCategories with a callback built from code 6, the owner
 * and the converter, which reports the outcome.
 */
package app.notes.ops

import app.drive.MultiStepCallback as SyncCallback
import common.DispatchLambda
import com.rendatra.notepad.model.Note

internal class NoteListSaveTask(
    private val owner: NoteViewModel,
    private val notes: List<Note>,
    private val converter: DispatchLambda
) {
    suspend fun run() {
        val repository = owner.repository
        repository.saveCategories(notes, SyncCallback(6, owner, converter))
    }
}
