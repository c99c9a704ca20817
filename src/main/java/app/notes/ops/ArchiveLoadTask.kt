/*
 * Loads the category list on the IO dispatcher and reports each stage to the owner through
 * postFilter: 6 before loading, the list with 5, or the message text with 3.
 */
package app.notes.ops

import app.drive.LoadCategoryListCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ArchiveLoadTask(private val owner: NoteViewModel) {
    suspend fun run() {
        runCatching {
            owner.postFilter(null, null, 6)
            withContext(Dispatchers.IO) {
                LoadCategoryListCoroutine(owner.repository)()
            }
        }.onSuccess { owner.postFilter(it, null, 5) }
            .onFailure { owner.postFilter(null, it.message.toString(), 3) }
    }
}
