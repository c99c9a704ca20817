package app.notes.ops

import app.drive.LoadCategoryListCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the category list from storage on the IO dispatcher and hands it to the callback on the
 * caller's dispatcher (NoteViewModel.loadCategories).
 */
internal class CategoriesLoadTask(private val owner: NoteViewModel, private val callback: (Any?) -> Any?) {
    suspend fun run() {
        // Only the read runs on IO; the callback runs after withContext returns, on the caller's
        // dispatcher.
        val categories = withContext(Dispatchers.IO) {
            LoadCategoryListCoroutine(owner.repository)()
        }
        callback(categories)
    }
}
