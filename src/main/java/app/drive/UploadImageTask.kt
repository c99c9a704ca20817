/*
 * Uploads one local image to Drive. It creates a new file under parentId, or replaces the content
 * of an existing Drive file when the entry is marked as an update, with the MIME type taken from
 * the extension. Failures call callback with false and pass the error text to premiumFragment when
 * it is set. An auth error that needs user action first runs LaunchActivityLambda on the main
 * dispatcher.
 */
package app.drive

import com.rendatra.notepad.model.DriveFile
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import java.util.Collections
import java.util.Locale
import com.google.api.client.http.FileContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadImageTask(
    private val file: DriveFile,
    private val parentId: String,
    private val repository: DriveSyncManager,
    private val drive: Drive,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        try {
            try {
                val localFile = file.fileLocal!!
                val fileName = localFile.name
                val fileExt = fileName.substringAfterLast(".").lowercase(Locale.getDefault())
                // Any extension but png maps to jpeg: photo.PNG gives image/png, while photo.webp
                // or a name without a dot gives image/jpeg.
                val type = if (fileExt == "png") "png" else "jpeg"
                val content = FileContent("image/$type", localFile)

                if (!file.isUpdate) {
                    val fileMetadata = File().apply {
                        name = fileName
                        parents = Collections.singletonList(parentId)
                    }
                    val cb = callback
                    repository.uploadFile(drive, fileMetadata, content, cb)
                } else {
                    // An update without a Drive file id has nothing to overwrite, so it fails at
                    // once.
                    val fileId = file.fileDrive ?: run {
                        callback(false)
                        return
                    }
                    val cb = callback
                    repository.uploadFileContent(fileName, drive, fileId, content, cb)
                }
            } catch (e: UserRecoverableAuthIOException) {
                withContext(Dispatchers.Main) {
                    (LaunchActivityLambda(repository, e, null) as suspend CoroutineScope.() -> Unit)(this)
                }
                repository.premiumFragment?.onError(e.toString())
                callback(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            repository.premiumFragment?.onError(e.toString())
            callback(false)
        }
    }
}
