/*
 * Uploads one local note file to Drive, either as a new file in the folder from verifyConnection
 * or as new content for an existing Drive file. A note whose parsed file name marks it as holding
 * images is read first, and it reaches the upload callback through a shared holder. Failures are
 * reported to the premium listener and end with the listener being called with false.
 */
package app.drive

import app.coroutines2.AppUtils
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.FileContent
import com.rendatra.notepad.model.DriveFile
import com.rendatra.notepad.model.Note
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.Collections

internal suspend fun uploadDriveFile(
    repository: DriveSyncManager,
    drive: Drive,
    driveFile: DriveFile,
    callback: UploadProgressListener
) {
    try {
        // This folder id becomes the new file's only parent. If this call throws, the upload is
        // skipped and the outer catch handles it.
        val folderId = repository.verifyConnection(drive)
        val noteHolder = Ref.ObjectRef<Note?>()
        val file = File().apply {
            name = driveFile.fileLocal?.name
            parents = Collections.singletonList(folderId)
        }
        val mediaContent = FileContent("application/octet-stream", driveFile.fileLocal)
        // A null name or parse result gives null, which is not 1, so the note is treated as having
        // no images.
        val isImageNote = driveFile.fileLocal?.name?.let { AppUtils.parseNoteFileName(it) }?.isContainImage == 1

        if (isImageNote) {
            noteHolder.element = driveFile.fileLocal?.let { repository.noteStorage.value.readFileContent(it) }
        }

        try {
            // An update writes the content into the existing Drive file. Otherwise a new file is
            // created from the metadata built above.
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
        } catch (e: UserRecoverableAuthIOException) {
            // Upload failures are handled on the main thread first, then reported
            withContext(Dispatchers.Main) {
                (LaunchActivityLambda(repository, e, null) as suspend CoroutineScope.() -> Unit)(this)
            }
            repository.premiumListener?.onError(e.toString())
            // The listener hears false only after the main-thread step and the error report have
            // run.
            callback.invoke(false)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        repository.premiumListener?.onError(e.toString())
        callback.invoke(false)
    }
}

/** The callback for one note's upload: mode 0 relays the result through a BooleanCallback. */
private fun NoteExistsCallback(
    isImageNote: Boolean,
    googleDrive: DriveSyncManager,
    noteHolder: Ref.ObjectRef<Note?>,
    listener: UploadProgressListener
) = NoteExistsCallback(isImageNote, googleDrive, noteHolder, listener, 0)
