/*
 * Downloads a Drive file into the app cache, reads its text, and hands the text to a WriteNoteFile
 * block on the IO dispatcher through a LocalFileCallback. If the file name marks the note as
 * containing an image, the cached file is also parsed into a Note first. Any exception prints its
 * trace and reports false.
 */
package app.drive

import app.coroutines2.AppUtils
import com.rendatra.notepad.model.DriveFile
import com.rendatra.notepad.model.FileNameNote
import com.google.api.services.drive.Drive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Canonicalising both paths lets the parent check reject names that leave the cache folder or
 * enter a subfolder, such as "../x" or "a/b", by throwing an IOException.
 */
private fun resolveCacheFile(dir: File, name: String): File {
    val base = dir.canonicalFile
    val file = File(base, name).canonicalFile
    if (file.parentFile != base) {
        throw IOException("Invalid file name: $name")
    }
    return file
}

internal suspend fun DriveSyncManager.downloadDriveFile(
    driveFile: DriveFile,
    driveServices: Drive,
    callBack: (Boolean) -> Unit
) {
    try {
        // This holder stays empty unless the image branch below fills it with the parsed Note, and
        // it is shared with LocalFileCallback.
        val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val fileNote = resolveCacheFile(application.cacheDir, driveFile.fileDrive!!.name)
        val outputStream = FileOutputStream(fileNote)

        // download file drive to cache
        driveServices.files()[driveFile.fileDrive?.id].executeMediaAndDownloadTo(outputStream)

        outputStream.close()

        // The note file name is parsed only to read its image flag.
        val note: FileNameNote? = AppUtils.parseNoteFileName(fileNote.name)

        // The flag counts only when it equals 1. A name that does not parse gives a null note, so
        // it counts as having no image.
        val containImage: Boolean = (note?.isContainImage == 1)
        if (containImage) {
            result.element = noteStorage.value.readFileContent(fileNote)
        }

        // The whole cached file is read as text on the IO dispatcher.
        val content = withContext(Dispatchers.IO) {
            return@withContext fileNote.readFileText().toString()
        }

        val localCallback = LocalFileCallback(this, fileNote, containImage, result, callBack)

        // The block runs in a scope on the IO dispatcher and is cast to a suspend lambda for that
        // call.
        withContext(Dispatchers.IO, WriteNoteFile(noteStorage.value, fileNote, driveFile, localCallback, content, null) as suspend CoroutineScope.() -> Unit)
    } catch (e: Exception) {
        e.printStackTrace()
        callBack(false)
    }
}
