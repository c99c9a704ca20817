/*
 * Runs the BuildSignInIntent suspend body with the manager on the IO dispatcher and waits for it
 * to finish.
 */
package app.drive

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadNotesCoroutine(private val manager: DriveSyncManager) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            (BuildSignInIntent(manager, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
