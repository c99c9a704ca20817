/*
 * Starts a Drive sync by building a Drive client and listing the app data folder on the IO
 * dispatcher.
 */
package app.drive

import com.google.api.services.drive.Drive
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DriveSyncManager.startDriveSync() {
    // If no client is built, the function returns without doing anything.
    val driveServices: Drive? = buildDrive(application)
    if (driveServices != null) {
        withContext(Dispatchers.IO) { listAppDataFolder(driveServices) }
    }
}

/** [startDriveSync] as the Sync tab's buttons start it from Java. */
class DriveSyncStarter(private val manager: DriveSyncManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
    suspend operator fun invoke() = manager.startDriveSync()
}
