/*
 * Runs a Drive sync: it builds a Drive client from the manager, stops if none comes back, and runs
 * the sync block on the IO dispatcher.
 */
package app.drive

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initDrive(repository: DriveSyncManager) {
    // A null client ends the call quietly, and no error is reported.
    val drive = repository.buildDrive(repository.context) ?: return
    withContext(Dispatchers.IO) {
        (SyncDriveFilesLambda(null, repository, drive) as suspend CoroutineScope.() -> Any?)(this)
    }
}

/** [initDrive] as the Sync tab's row starts it from Java. */
class DriveInitCoroutine(private val repository: DriveSyncManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
    suspend operator fun invoke() = initDrive(repository)
}
