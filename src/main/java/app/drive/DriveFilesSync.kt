package app.drive


import com.google.api.services.drive.Drive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DriveFilesSync(
    private val repository: DriveRepository,
    private val drive: Drive,
    private val listener: (Boolean) -> Unit,
) {
    suspend fun run() {
        try {
            val folderId = repository.verifyConnection(drive)
            val localFolder = repository.viewModel.value.getFolder()
            val localFiles = repository.viewModel.value.listNoteFiles(localFolder)
            // Only files in the app data space whose parent is the verified folder are listed.
            val driveNotes = drive.files().list()
                .setSpaces("appDataFolder")
                .setQ("'$folderId' in parents")
                .execute()
                .files

            // Reconciliation is CPU work, so it runs on the default pool; the result lists the
            // Drive files that still need downloading.
            val filesToDownload = withContext(Dispatchers.Default) {
                ReconcileFilesCoroutine(localFiles, driveNotes)
            }

            // Nothing to download: go straight to syncing the note lists.
            if (filesToDownload.isEmpty()) {
                repository.syncNotes(localFiles, driveNotes, CallbackAdapter(listener, 2))
                return
            }

            // Each download runs in turn, not in parallel, and each gets its own progress listener
            // built with its index and the full list.
            filesToDownload.forEachIndexed { index, driveFile ->
                val callback = UploadProgressListener(repository, index, filesToDownload, localFiles, driveNotes, listener)
                withContext(Dispatchers.IO) {
                    DriveSyncCoroutine(repository, driveFile, callback)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
