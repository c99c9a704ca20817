/*
 * Saves a note as Gson JSON in the storage folder, reusing an existing file whose parsed name
 * carries the same create time. Whether such a file exists decides the write path. The outcome
 * goes to doneCallback: the target file on success, or null when any step throws.
 */
package app.drive

import com.rendatra.notepad.model.Note
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutines2.AppUtils.parseNoteFileName

class SaveNoteLocally(
    private val storage: NoteStorage,
    private val note: Note,
    private val doneCallback: (File?) -> Unit
) {
    suspend operator fun invoke() {
        runCatching {
            // listFiles() returns null when the folder is missing or unreadable; the safe call
            // then leaves localFile null, so the note takes the direct-write path.
            val localFile = storage.folder.listFiles()
                ?.firstOrNull {
                    val fileNote = parseNoteFileName(it.name)
                    fileNote?.createTime == note.createTime.toString()
                }
            val file = File(storage.folder, note.name)
            // When no matching file exists the note is written straight to the target file.
            val json = Gson().toJson(note)
            if (localFile != null) {
                withContext(Dispatchers.IO) {
                    (WriteTextToFile(localFile, file, json, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            } else {
                withContext(Dispatchers.IO) {
                    file.writeText(json)
                }
            }
            doneCallback(file)
        }.onFailure {
            doneCallback(null)
        }
    }
}
