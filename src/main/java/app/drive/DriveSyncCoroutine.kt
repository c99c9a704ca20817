/*
 * Uploads one DriveFile by building a Drive client, returning quietly if none is built, and
 * running the upload on the IO dispatcher.
 */
package app.drive

import com.rendatra.notepad.model.DriveFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncDriveFile(
    repository: DriveSyncManager,
    driveFile: DriveFile,
    callback: UploadProgressListener
) {
    val drive = repository.buildDrive(repository.context) ?: return

    withContext(Dispatchers.IO) {
        uploadDriveFile(repository, drive, driveFile, callback)
    }
}
