/*
 * Runs three Drive listings in the app-data space (children of the verified folder, children of an
 * id loaded on the IO dispatcher, and all files), then passes the three lists to FetchDriveFiles
 * on the main dispatcher.
 */
package app.drive

import com.google.api.services.drive.Drive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DriveSyncManager.listAppDataFolder(driveServices: Drive) {
    try {
        val folderId = verifyConnection(driveServices)
        val query = "'$folderId' in parents"
        val imageId = withContext(Dispatchers.IO, ImageFileIdLoader(null, this, driveServices) as suspend CoroutineScope.() -> String)
        val imageQuery = "'$imageId' in parents"

        val imageFileList = driveServices.files()
            .list()
            .setSpaces("appDataFolder")
            .setQ(query)
            .executeAll()

        val dataFileList = driveServices.files()
            .list()
            .setSpaces("appDataFolder")
            .setQ(imageQuery)
            .executeAll()

        // With no query, this listing returns every app-data file.
        val driveFileList = driveServices.files()
            .list()
            .setSpaces("appDataFolder")
            .executeAll()

        withContext(Dispatchers.Main, FetchDriveFiles(imageFileList, dataFileList, driveFileList, null) as suspend CoroutineScope.() -> Unit)
    } catch (e: Exception) {
        // Any failure skips the main-thread hand-off entirely.
        e.printStackTrace()
    }
}
