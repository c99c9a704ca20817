package app.drive

import com.google.api.services.drive.Drive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DriveRepository.listAppDataFolder(driveServices: Drive) {
    try {
        val folderId = verifyConnection(driveServices)
        val query = "'$folderId' in parents"
        val imageId = withContext(Dispatchers.IO) { loadImageFileId(driveServices) }
        val imageQuery = "'$imageId' in parents"

        val imageFileList = driveServices.files()
            .list()
            .setSpaces("appDataFolder")
            .setQ(query)
            .execute()

        val dataFileList = driveServices.files()
            .list()
            .setSpaces("appDataFolder")
            .setQ(imageQuery)
            .execute()

        val driveFileList = driveServices.files()
            .list()
            .setSpaces("appDataFolder")
            .execute()

        withContext(Dispatchers.Main) { fetchDriveFiles(imageFileList, dataFileList, driveFileList) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
