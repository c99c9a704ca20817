package app.drive

import com.rendatra.notepad.model.DriveFile

class SyncBatchTask(
    private val repository: DriveSyncManager,
    private val files: List<DriveFile>,
    private val parentIds: List<String>?,
    private val doneCallback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        // parentIds must be non-null; a null list throws before any note is synced.
        repository.syncNotes(files, parentIds!!, CallbackWrapper(doneCallback, 5))
    }
}
