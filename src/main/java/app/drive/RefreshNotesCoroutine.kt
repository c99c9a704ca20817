package app.drive

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the NoteAdapter step on the IO dispatcher.
 */
class RefreshNotesCoroutine(private val manager: DriveSyncManager) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            NoteAdapter(manager)()
        }
    }
}
