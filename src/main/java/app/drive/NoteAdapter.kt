package app.drive

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sign-out step of the Sync tab (RefreshNotesCoroutine, settings row 8 while signed in): drops
 * the Drive client and the cached folder ids, signs out of Google, and once sign-out completes
 * SignInResultListener resets the tab and clears the "is sign in" and "auto sync mode" flags.
 */
class NoteAdapter(private val manager: DriveSyncManager) {
    suspend operator fun invoke() {
        // The client and folder ids are cleared before sign-out starts. The next sync must build
        // the client and look up both folders again.
        manager.drive = null
        manager.noteFolderId = null
        manager.imageFolderId = null
        withContext(Dispatchers.Main) {
            // signOut is started on Main. SignInResultListener runs when the task completes,
            // whether or not it succeeded.
            manager.signInClient.signOut().addOnCompleteListener(SignInResultListener(manager))
        }
    }
}
