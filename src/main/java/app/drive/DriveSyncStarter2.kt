package app.drive


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DriveSyncStarter2(
    private val repository: DriveSyncManager,
    private val listener: (Boolean) -> Unit,
) {
    suspend fun run() {
        // When no Drive client can be built, sync quietly does nothing and the listener is never
        // called.
        val drive = repository.buildDrive(repository.application) ?: return
        withContext(Dispatchers.IO) {
            DriveFilesSync(repository, drive, listener).run()
        }
    }
}
