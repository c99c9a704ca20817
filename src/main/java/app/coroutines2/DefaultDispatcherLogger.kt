/*
 * Runs the suspend block and, instead of rethrowing any failure, logs its message at debug level.
 */
package app.coroutines2

import android.util.Log

object DefaultDispatcherLogger {
     suspend fun log(source: suspend () -> Unit) {
         runCatching { source() }.onFailure { e ->
            Log.d("Pebble Coroutine Default", e.message.toString())
        }
    }
}
