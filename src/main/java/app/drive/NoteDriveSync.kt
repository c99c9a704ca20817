/*
 * Builds a Drive client and runs noteImageSync with it on the IO dispatcher; without a client,
 * callback receives false.
 */
package app.drive

import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DriveSyncManager.noteDriveSync(
    note: Note?,
    callback: (Boolean) -> Unit
) {
    buildDrive(context)?.let {
        withContext(Dispatchers.IO) {
            noteImageSync(it, note, callback)
        }
    } ?: run {
        callback(false)
    }
}
