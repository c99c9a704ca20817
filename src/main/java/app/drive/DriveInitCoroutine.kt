package app.drive

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Does nothing when no Drive client can be built; the listing runs on IO.
 */
internal suspend fun initDrive(repository: DriveSyncManager) {
    val drive = repository.buildDrive(repository.context) ?: return
    withContext(Dispatchers.IO) {
        (SyncDriveFilesLambda(null, repository, drive) as suspend CoroutineScope.() -> Any?)(this)
    }
}
