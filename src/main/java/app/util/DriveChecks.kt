package app.util

import android.util.Log

/** The app's debug log, as the widget update task calls it: a message under a tag. */
object DriveChecks {
    /**
     * The message comes first and the tag second, the reverse of Log.d's argument order.
     */
    fun log(message: String, tag: String) {
        Log.d(tag, message)
    }
}
