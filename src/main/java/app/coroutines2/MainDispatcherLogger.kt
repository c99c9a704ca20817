/*
 * Runs the suspend block and logs any failure's message at debug level rather than rethrowing it.
 */
package app.coroutines2

import android.util.Log

object MainDispatcherLogger {

    suspend fun log(source: suspend () -> Unit) {
        runCatching { source() }.onFailure { e ->
            Log.d("Pebble Coroutine Main", e.message.toString())
        }
    }
}
