package app.drive

import kotlinx.coroutines.CoroutineScope

import androidx.activity.result.ActivityResultLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launches sign-in through the given result launcher, with the launch step running on the IO
 * dispatcher.
 */
class NotifyListenerCoroutine(
    private val manager: DriveSyncManager,
    private val listener: ActivityResultLauncher<*>
) {
    /** As the Sync tab's rows build it, with the unused completion of a coroutine body. */
    constructor(
        manager: DriveSyncManager, listener: ActivityResultLauncher<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(manager, listener)

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            (LaunchSignIn(manager, listener, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
