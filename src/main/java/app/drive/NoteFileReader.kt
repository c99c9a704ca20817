/*
 * Parses a note file's text as JSON into a Note, returning null if reading or parsing throws.
 */
package app.drive

import com.rendatra.notepad.model.Note
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun NoteStorage.readFileContent(file: File): Note? {
    try {
        val builder = withContext(Dispatchers.IO) { file.readFileText() }
        val gson = Gson()
        // Gson returns null when given a null string.
        return gson.fromJson(builder?.toString(), Note::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}
