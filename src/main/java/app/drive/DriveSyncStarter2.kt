package app.drive


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DriveSyncStarter2(
    private val repository: DriveSyncManager,
    private val listener: (Boolean) -> Unit,
) {
    suspend fun run() {
        // When no Drive client can be built, the listener is told the sync failed.
        val drive = repository.buildDrive(repository.application) ?: return listener(false)
        withContext(Dispatchers.IO) {
            DriveFilesSync(repository, drive, listener).run()
        }
    }
}
