package app.drive

import com.google.api.services.drive.Drive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DriveSyncManager.startDriveSync() {
    val driveServices: Drive? = buildDrive(application)
    if (driveServices != null) {
        withContext(Dispatchers.IO) { listAppDataFolder(driveServices) }
    }
}
