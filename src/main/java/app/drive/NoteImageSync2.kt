/*
 * Gets the Drive image folder id on the IO dispatcher, then lists the local picture files and that
 * folder's Drive files. It passes both lists and the note's image names to processDriveFiles. If
 * there is no pictures directory, run returns without calling the callback; a null note or null
 * image list reports false.
 */
package app.drive

import kotlinx.coroutines.CoroutineScope
import com.rendatra.notepad.model.Note
import com.google.api.services.drive.Drive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NoteImageSync2(
    private val repository: DriveSyncManager,
    private val drive: Drive,
    private val note: Note?,
    private val callback: (Boolean) -> Unit,
) {
    suspend fun run() {
        val folderId = withContext(Dispatchers.IO, ImageFileIdLoader(null, repository, drive) as suspend CoroutineScope.() -> String)
        val localImageDir = repository.viewModel.value.picturesDir ?: return
        val localFiles = NoteStorage.listNoteFiles(localImageDir) as List<java.io.File>
        val imageFiles = drive.files().list()
            .setSpaces("appDataFolder")
            .setQ("'$folderId' in parents")
            .executeAll()
            .files
        // Drive is queried before this check, so a null note still costs one listing request.
        val localImageNames = note?.listImageName ?: run {
            callback(false)
            return
        }

        withContext(Dispatchers.IO) {
            repository.processDriveFiles(localImageNames, localFiles, imageFiles, callback)
        }
    }
}
