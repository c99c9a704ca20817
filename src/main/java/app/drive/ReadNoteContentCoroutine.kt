/*
 * Looks up a storage file by the given create time and reads its note. It passes that note to
 * onResult, or null when no file matches.
 */
package app.drive

import common.DispatchLambda

class ReadNoteContentCoroutine(
    private val repository: NoteStorage,
    private val fileName: String,
    private val onResult: DispatchLambda
) {
    suspend operator fun invoke() {
        val foundFile = repository.findFileByCreateTime(fileName)

        val noteContent = if (foundFile != null) {
            repository.readFileContent(foundFile)
        } else {
            null
        }

        onResult.invoke(noteContent)
    }

}
