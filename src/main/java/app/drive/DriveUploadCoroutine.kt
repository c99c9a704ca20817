package app.drive

import app.coroutines2.parseNoteFileName
import app.errors.DriveUploadException
import app.upload.DriveRequest
import com.rendatra.notepad.model.DriveFile
import com.rendatra.notepad.model.Note
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.Collections

/**
 * Uploads one note file to Drive, creating it or replacing an existing file's content. Every
 * failure ends with callback.finish(false).
 */
internal suspend fun uploadDriveFile(
    repository: DriveSyncManager,
    drive: Drive,
    driveFile: DriveFile,
    callback: UploadProgressListener
) {
    try {
        val folderId = repository.verifyConnection(drive)
        // Shared with both callbacks, so the parsed note is visible to them after the upload; it
        // stays null for non-image notes.
        val noteHolder = Ref.ObjectRef<Note?>()
        val file = File().apply {
            name = driveFile.fileLocal?.name
            parents = Collections.singletonList(folderId)
        }
        val mediaContent = DriveRequest(driveFile.fileLocal, "application/octet-stream")
        // Only a parsed isContainImage of exactly 1 counts as an image note. A missing local file
        // or an unparsable name gives false.
        val isImageNote = driveFile.fileLocal?.name?.parseNoteFileName()?.isContainImage == 1

        if (isImageNote) {
            noteHolder.element = driveFile.fileLocal?.let { repository.storageLazy.value.readFileContent(it) }
        }

        try {
            // The update path needs both local and Drive files, and throws if either is null. That
            // exception is caught by the outer handler.
            if (driveFile.isUpdate) {
                repository.uploadFileContent(
                    driveFile.fileLocal?.name!!, drive,
                    driveFile.fileDrive!!, mediaContent,
                    NoteExistsCallback(
                        isImageNote = isImageNote,
                        googleDrive = repository,
                        noteHolder = noteHolder,
                        listener = callback
                    )
                )
            } else {
                repository.uploadFile(
                    drive,
                    file, mediaContent, NoteExistsCallback(
                        isImageNote = isImageNote,
                        googleDrive = repository,
                        noteHolder = noteHolder,
                        listener = callback
                    )
                )
            }
        } catch (e: DriveUploadException) {
            // Upload failures are handled on the main thread first, then reported
            withContext(Dispatchers.Main) {
                // Runs on Main because this function is normally entered on an IO dispatcher.
                repository.requestAuthorization(e)
            }
            repository.premiumListener?.onError(e.toString())
            callback.finish(false)
        }
    } catch (e: Exception) {
        // Covers connection checks, file reads and non-Drive upload errors alike.
        e.printStackTrace()
        repository.premiumListener?.onError(e.toString())
        callback.finish(false)
    }
}
