/*
 * Collects the locked notes from the storage folder. It skips files whose names contain "category"
 * and parses each remaining name with AppUtils.parseNoteFileName. Only files whose parsed lock
 * flag is 1 are read on the IO dispatcher and turned into Note objects with Gson. Returns null
 * only when the folder can't be listed.
 */
package app.drive

import app.coroutines2.AppUtils
import com.rendatra.notepad.model.Note
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class LoadLockedNotesCoroutine(
    private val repository: NoteStorage
) {
    suspend operator fun invoke(): List<Note>? {
        val filesInFolder = repository.folder.listFiles() ?: return null
        val filesWithoutCategory = arrayListOf<File>()
        val filesSortDate = arrayListOf<File>()

        filesInFolder.forEach { file ->
            if (!file.name.contains("category")) {
                filesWithoutCategory.add(file)
            }
        }

        filesWithoutCategory.forEach { file ->
            val note = AppUtils.parseNoteFileName(file.name)
            // The lock flag comes from the file name alone, so only locked files have their
            // contents read.
            if (note != null && note.isLock == 1) {
                filesSortDate.add(file)
            }
        }
        val notes: ArrayList<Note> = arrayListOf()
        filesSortDate.forEach { file ->
            try {
                val contentFile = withContext(Dispatchers.IO) {
                    (ReadFileText(file, null) as suspend CoroutineScope.() -> Any?)(this)
                }
                val gson = Gson()
                val note = gson.fromJson(contentFile.toString(), Note::class.java)
                if (note != null) {
                    notes.add(note)
                }
            } catch (e: IOException) {
                // A file that fails with an IOException is skipped, and the other files still
                // load.
                e.printStackTrace()
            }
        }
        return notes
    }

}
