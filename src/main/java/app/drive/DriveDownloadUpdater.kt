/*
 * Downloads a Drive file into the app cache under its Drive name, then hands that cached copy to a
 * MoveDriveFile block on the IO dispatcher, with a MultiCaseCallback that reports back through
 * callBack. Any exception along the way prints its trace and reports false.
 */
package app.drive

import com.rendatra.notepad.model.DriveFile
import com.google.api.services.drive.Drive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Canonicalising both paths lets the parent check reject names that leave the cache folder or
 * enter a subfolder. For example, "../x" or "a/b" resolves to a parent other than the base, so an
 * IOException is thrown.
 */
private fun resolveUpdateCacheFile(dir: File, name: String): File {
    val base = dir.canonicalFile
    val file = File(base, name).canonicalFile
    if (file.parentFile != base) {
        throw IOException("Invalid file name: $name")
    }
    return file
}

internal suspend fun DriveSyncManager.updateDownloadedFile(
    driveFile: DriveFile,
    driveServices: Drive,
    callBack: (Boolean) -> Unit
) {
    try {
        // The `!!` throws when fileDrive is null, and the catch below turns that into
        // callBack(false).
        val fileNote = resolveUpdateCacheFile(application.cacheDir, driveFile.fileDrive!!.name)
        val outputStream = FileOutputStream(fileNote)

        // download file drive to cache
        driveServices.files()[driveFile.fileDrive?.id].executeMediaAndDownloadTo(outputStream)

        // Closing flushes the download to disk before the cached file is passed on.
        outputStream.close()

        val storage: NoteStorage = noteStorage.value
        val localCallback: MultiCaseCallback = MultiCaseCallback(fileNote, this, callBack, 0)
        val isUpdate = driveFile.isUpdate

        withContext(Dispatchers.IO) {
            return@withContext (MoveDriveFile(
                isUpdate, driveFile, storage, fileNote, localCallback, null
            ) as suspend CoroutineScope.() -> Unit)(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callBack(false)
    }
}
