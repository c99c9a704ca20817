package app.drive

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.rendatra.notepad.model.Note
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The end of one note file's upload (FileUploadSync): a failed upload reports false; a successful
 * one reports true, for a note with pictures only after its pictures were synced too (saveNote),
 * whose own outcome is not passed on. BooleanDispatch mode 0 is the compiled form of this step.
 */
internal fun DriveSyncManager.handleUploadResult(
    result: Boolean,
    isContainImage: Boolean,
    note: Any?,
    callback: (Boolean) -> Unit
) {
    // Pictures are only synced after the note file itself uploaded.
    if (result && isContainImage) {
        // note must be a Note here, or the cast throws. result is always true at this point, and
        // saveNote's own outcome is dropped.
        saveNote(note as Note) { callback(result) }
    } else {
        callback(result)
    }
}

/**
 * Drive refused the stored grant (UserRecoverableAuthIOException): starts the intent that asks the
 * user to allow Drive access again (LaunchActivityLambda).
 */
internal suspend fun DriveSyncManager.requestDriveAuthorization(e: UserRecoverableAuthIOException) {
    // coroutineScope returns only once the authorization step has finished.
    coroutineScope {
        (LaunchActivityLambda(this@requestDriveAuthorization, e, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
