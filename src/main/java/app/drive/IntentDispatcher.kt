package app.drive

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun DriveRepository.dispatchIntent(intent: Intent) {
    withContext(Dispatchers.IO) { signInResultHandler(intent, this@dispatchIntent) }
}
