/*
 * Returns the category list. It parses the first folder file whose name contains "category" as
 * JSON with Gson, or else builds a default list, saves it to storage and returns it. Reading and
 * default-building both run on the IO dispatcher.
 */
package app.drive

import com.rendatra.notepad.helper.CategoryListTypeToken
import com.google.gson.Gson
import app.di.NoteSaveCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class LoadCategoryListCoroutine(
    private val repository: NoteStorage
) {
    suspend operator fun invoke(): List<Any>? {
        val categoryFile: File? = repository.folder.listFiles()?.firstOrNull { file ->
            file.name.contains("category")
        }

        // If there is no such file, or reading it throws an IOException, control falls through to
        // the default list below.
        if (categoryFile != null && categoryFile.exists()) {
            try {
                val readFileText = withContext(Dispatchers.IO) {
                    (ReadFileText(categoryFile, null) as suspend CoroutineScope.() -> Any?)(this)
                }
                val gson = Gson()
                // The type token carries the list's generic type, which Gson needs because a
                // List<Any> loses it at runtime.
                val type = CategoryListTypeToken().type
                val list: List<Any> = gson.fromJson(
                    readFileText.toString(),
                    type
                )
                return list
            } catch (e: IOException) {
                // Fallthrough to defaults
            }
        }

        val defaultList = withContext(Dispatchers.IO) {
            (DefaultCategories(repository, null) as suspend CoroutineScope.() -> List<Any>)(this)
        }

        repository.saveCategories(defaultList, NoteSaveCallback(2))
        return defaultList
    }

}
