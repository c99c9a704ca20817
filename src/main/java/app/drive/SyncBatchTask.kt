/*
 * Forwards the local files and Drive parent entries to DriveSyncManager.syncNotes, which reports
 * through doneCallback; a null parentIds throws before syncing.
 */
package app.drive

import com.rendatra.notepad.model.DriveFile

class SyncBatchTask(
    private val repository: DriveSyncManager,
    private val files: List<java.io.File>,
    private val parentIds: List<com.google.api.services.drive.model.File>?,
    private val doneCallback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        repository.syncNotes(files, parentIds!!, doneCallback)
    }
}
