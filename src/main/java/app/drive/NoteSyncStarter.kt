package app.drive

import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NoteSyncStarter(
    private val repository: DriveRepository,
    private val note: Note,
    private val callback: ResultCallback,
) {
    suspend fun run() {
        // When no Drive client can be built, this returns without calling the callback.
        val drive = repository.buildDrive(repository.application) ?: return
        withContext(Dispatchers.IO) {
            NoteImageSync2(repository, drive, note, callback).run()
        }
    }
}
