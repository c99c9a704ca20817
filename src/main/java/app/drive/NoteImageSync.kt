/*
 * Uploads a note's image files into a Drive folder whose id comes from invoking ImageFileIdLoader
 * on the IO dispatcher, and passes uploadFiles' result to callback.
 */
package app.drive

import com.rendatra.notepad.model.Note
import com.google.api.services.drive.Drive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DriveSyncManager.noteImageSync(
    drive: Drive,
    note: Note?,
    callback: (Boolean) -> Unit
) {
    val folderId = withContext(Dispatchers.IO) {
        (ImageFileIdLoader(null, this@noteImageSync, drive) as suspend CoroutineScope.() -> String)(this)
    }

    val listImageName = note?.listImageName
    if (listImageName != null) {
        uploadFiles(
            folderId,
            listImageName
        ) { callback(it) }
    } else {
        // A null note or image list reports false, after the folder lookup has already run.
        callback(false)
    }
}
