package app.notes.ops

import app.drive.readFileContent
import com.rendatra.notepad.model.Note

internal class NoteFileLookup(private val owner: NoteViewModel, private val fileName: String) {
    suspend fun run(): Note? {
        val repository = owner.repository
        // A file with no metadata yields null without reading any content.
        val metadata = repository.findFileByCreateTime(fileName) ?: return null
        return repository.readFileContent(metadata)
    }
}
