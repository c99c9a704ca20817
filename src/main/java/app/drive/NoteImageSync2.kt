package app.drive

import app.callback.CallbackAdapter
import com.rendatra.notepad.model.Note
import com.google.api.services.drive.Drive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NoteImageSync2(
    private val repository: DriveRepository,
    private val drive: Drive,
    private val note: Note?,
    private val callback: ResultCallback,
) {
    suspend fun run() {
        // The folder lookup makes network calls, so it runs on the IO pool.
        val folderId = withContext(Dispatchers.IO) { FolderIdLookup(repository, drive) }
        // Without a local image directory this returns early without calling the callback.
        val localImageDir = repository.getLocalPaths().imageDir ?: return
        val localFiles = repository.viewModel.value.listNoteFiles(localImageDir)
        val imageFiles = drive.files().list()
            .setSpaces("appDataFolder")
            .setQ("'$folderId' in parents")
            .execute()
            .files
        // A null note reports failure through the callback before any upload starts.
        val localImageNames = note?.getListImageName() ?: run {
            callback.onResult(false)
            return
        }

        withContext(Dispatchers.IO) {
            ImageUploadCoroutine(repository, localImageNames, localFiles, imageFiles, CallbackAdapter(callback, 1))
        }
    }
}
