package app.drive

import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NoteSyncStarter(
    private val repository: DriveSyncManager,
    private val note: Note,
    private val callback: (Boolean) -> Unit,
) {
    suspend fun run() {
        // When no Drive client can be built, this reports failure to the callback and returns.
        val drive = repository.buildDrive(repository.application) ?: return callback(false)
        withContext(Dispatchers.IO) {
            NoteImageSync2(repository, drive, note, callback).run()
        }
    }

    /** Runs the sync on the calling thread until it is done (LocalFileCallback). */
    fun runBlocking() = kotlinx.coroutines.runBlocking { run() }
}
