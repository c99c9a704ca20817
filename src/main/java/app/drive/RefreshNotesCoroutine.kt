package app.drive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the NoteAdapter step on the IO dispatcher.
 */
class RefreshNotesCoroutine(private val manager: DriveSyncManager) {
    /** As the Sync tab's rows build it, with the unused completion of a coroutine body. */
    constructor(manager: DriveSyncManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(manager)

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            NoteAdapter(manager)()
        }
    }
}
