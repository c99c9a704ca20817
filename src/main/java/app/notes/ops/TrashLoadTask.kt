/*
 * Loads locked notes on the IO dispatcher and posts each stage to postNoteList: 6 before loading,
 * the notes with 5, or the message text with 3.
 */
package app.notes.ops

import app.drive.LoadLockedNotesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrashLoadTask(private val owner: NoteViewModel) {
    suspend fun run() {
        runCatching {
            owner.postNoteList(null, null, 6)
            withContext(Dispatchers.IO) {
                LoadLockedNotesCoroutine(owner.repository)()
            }
        }.onSuccess { owner.postNoteList(it, null, 5) }
            .onFailure { owner.postNoteList(null, it.message.toString(), 3) }
    }
}
