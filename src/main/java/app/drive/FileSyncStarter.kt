package app.drive

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun DriveSyncManager.fileSyncStarter(
    localFile: File,
    callback: (Boolean) -> Unit
) {
    // When buildDrive returns null the callback is invoked with false.
    (buildDrive(context) ?: return callback(false)).let {
        withContext(Dispatchers.IO) {
            fileUploadSync(it, localFile, callback)
        }
    }
}
