/*
 * Finds the first file in the storage folder whose trimmed name contains the given text, and
 * returns the note the storage reads from it, or null.
 */
package app.drive

import com.rendatra.notepad.model.Note
import java.io.File

class FindNoteByNameCoroutine(
    private val repository: NoteStorage,
    private val fileName: String
) {
    suspend operator fun invoke(): Note? {
        val filesInFolder = repository.folder.listFiles() ?: return null
        var foundFile: File? = null

        for (file in filesInFolder) {
            val fileNameWithExtension = file.name.toString().trim()
            // This is a substring test, so with fileName "123" a file named "a123b.json" also
            // matches, and the first match in listing order wins.
            if (fileNameWithExtension.toString().contains(fileName)) {
                foundFile = file
                break
            }
        }

        if (foundFile == null) {
            return null
        }

        val content = repository.readFileContent(foundFile)
        return content
    }

}
