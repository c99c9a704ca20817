/*
 * Handles a sign-in result intent by running SignInResultHandler on the IO dispatcher.
 */
package app.drive

import kotlinx.coroutines.CoroutineScope

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun DriveSyncManager.dispatchIntent(intent: Intent) {
    withContext(Dispatchers.IO, SignInResultHandler(intent, this@dispatchIntent, null) as suspend CoroutineScope.() -> Any?)
}
