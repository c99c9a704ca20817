/*
 * Picks the Drive files to download on the Default dispatcher, from the cached names, the Drive
 * files and the app-data listing. It then passes each picked file to updateFile with a
 * ProgressCallback. If nothing is picked, it reports success straight away.
 */
package app.drive

import com.rendatra.notepad.model.DriveFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DriveSyncManager.processDriveFiles(
    cached: List<String>, driveFiles: List<java.io.File>,
    appDataFiles: List<com.google.api.services.drive.model.File>, callBack: (Boolean) -> Unit
) {
    try {
        val downloadQueue = withContext(Dispatchers.Default) {
            return@withContext (OlderImageSelector(cached, driveFiles, appDataFiles, null) as suspend CoroutineScope.() -> List<DriveFile>)(this)
        }

        if (downloadQueue.isNotEmpty()) {
            for (i in downloadQueue.indices) {
                val driveFile = downloadQueue[i]
                // Each callback gets its position and the whole queue, so progress can be tracked
                // per item.
                val localCallback = ProgressCallback(this, i, downloadQueue, callBack, 1)

                updateFile(driveFile, localCallback)
            }
        } else {
            callBack(true)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callBack(false)
    }
}
