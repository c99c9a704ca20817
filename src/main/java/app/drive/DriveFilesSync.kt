/*
 * Brings local note files into step with the notes folder in Drive's app-data space. run checks
 * the connection to get the folder id, lists the local note files and that folder's Drive files,
 * and works out on Dispatchers.Default which Drive files to download. If there are none, both
 * lists go straight to syncNotes. Otherwise each file is synced on Dispatchers.IO with a progress
 * callback that holds its index and both lists. Any exception is printed and reported to the
 * listener as false.
 */
package app.drive


import com.google.api.services.drive.Drive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import com.rendatra.notepad.model.DriveFile
import kotlinx.coroutines.withContext

internal class DriveFilesSync(
    private val repository: DriveSyncManager,
    private val drive: Drive,
    private val listener: (Boolean) -> Unit,
) {
    suspend fun run() {
        try {
            val folderId = repository.verifyConnection(drive)
            val localFolder = repository.viewModel.value.getFolder()
            val localFiles = NoteStorage.listNoteFiles(localFolder) as List<java.io.File>
            // The query limits the listing to direct children of the verified folder inside the
            // hidden appDataFolder space.
            val driveNotes = drive.files().list()
                .setSpaces("appDataFolder")
                .setQ("'$folderId' in parents")
                .executeAll()
                .files

            val filesToDownload = withContext(Dispatchers.Default) {
                (NoteDownloadDiffer(localFiles, driveNotes, null) as suspend CoroutineScope.() -> List<DriveFile>)(this)
            }

            // Nothing to download: go straight to syncing the note lists.
            if (filesToDownload.isEmpty()) {
                repository.syncNotes(localFiles, driveNotes, listener)
                return
            }

            filesToDownload.forEachIndexed { index, driveFile ->
                val callback = UploadProgressListener(repository, index, filesToDownload, localFiles, driveNotes, listener)
                withContext(Dispatchers.IO) {
                    syncDriveFile(repository, driveFile, callback)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener(false)
        }
    }
}
