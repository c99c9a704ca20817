/*
 * Writes a note as JSON into the stored file whose name has the same creation time, targeting a
 * file named after the note. It then reports that target through the callback.
 */
package app.drive

import app.coroutines2.AppUtils
import com.rendatra.notepad.model.Note
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun NoteStorage.noteFileSaver(note: Note, callback: MultiCaseCallback) {
    val result = kotlin.runCatching {
        val fileNotes: List<File> = this.getFolder().listFiles()?.toList() ?: emptyList()
        // Matching compares creation times as strings, so the stored name's field must equal
        // note.createTime.toString() exactly.
        val drive: File? = fileNotes.firstOrNull { file ->
            val noteFile = AppUtils.parseNoteFileName(file.name)
            (noteFile?.createTime == note.createTime.toString())
        }

        val updateFile = File(this.getFolder(), note.name)
        if (drive != null) {
            val content = Gson().toJson(note)
            withContext(Dispatchers.IO, WriteTextToFile(drive, updateFile, content, null) as suspend CoroutineScope.() -> Unit)
        }

        // The target file is reported whether or not a matching file was found and written.
        callback(updateFile)
    }

    // Any exception inside the block is reported as a null file instead of being thrown.
    if (result.exceptionOrNull() != null) {
        callback(null)
    }
}
