package app.drive

import com.rendatra.notepad.model.DriveFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DriveRepository.processDriveFiles(
    cached: List<DriveFile>, driveFiles: List<DriveFile>,
    appDataFiles: List<DriveFile>, callBack: (Boolean) -> Unit
) {
    try {
        val downloadQueue = withContext(Dispatchers.Default) {
            return@withContext buildPendingFiles(cached, driveFiles, appDataFiles)
        }

        if (downloadQueue.isNotEmpty()) {
            for (i in downloadQueue.indices) {
                val driveFile = downloadQueue[i]
                val localCallback = ProgressCallback(this, i, downloadQueue, callBack)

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
