/*
 * Lists the files under an app folder in Drive's appDataFolder space and compares them with local
 * note files through NewerImageSelector. It then renames each selected Drive file through
 * DriveSyncManager. Each rename gets its own ProgressCallback holding its index and the whole
 * list, so reporting completion to doneCallback is left to those callbacks. An empty selection
 * reports success at once, and any exception reports false.
 */
package app.drive

import com.rendatra.notepad.model.DriveFile
import com.google.api.services.drive.Drive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncFolderTask(
    private val repository: DriveSyncManager,
    private val drive: Drive,
    private val appFolderId: String,
    private val localFiles: List<String>,
    private val doneCallback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        try {
            // Without a pictures directory the method returns without calling doneCallback at all.
            val cacheFile = repository.viewModel.value.picturesDir ?: return
            val localNoteFiles = NoteStorage.listNoteFiles(cacheFile) as List<java.io.File>

            val query = "'$appFolderId' in parents"
            val driveFiles = drive.files()
                .list()
                .setSpaces("appDataFolder")
                .setQ(query)
                .executeAll()
                .files!!
            val files = withContext(Dispatchers.IO) {
                (NewerImageSelector(localFiles, localNoteFiles, driveFiles, null) as suspend CoroutineScope.() -> List<DriveFile>)(this)
            }
            if (files.isEmpty()) {
                doneCallback(true)
                return
            }
            files.forEachIndexed { i, file ->
                val callback = ProgressCallback(repository, i, files, doneCallback, 2)
                repository.renameFile(appFolderId, file, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            doneCallback(false)
        }
    }
}
