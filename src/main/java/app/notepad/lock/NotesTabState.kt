package app.notepad.lock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.drive.LoadCategoryListCoroutine
import app.notes.ops.NoteViewModel
import app.notes.ops.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The notes tab's view of NoteViewModel's state: the category load (searchResults, a Resource)
// split into its list, loading flag and message, and the selection and refresh events.

/** The loaded categories. */
val NoteViewModel.categoryList: LiveData<List<*>?>
    get() = searchResults.map { (it as Resource).data }

/** Whether the categories are loading. */
val NoteViewModel.loadingState: LiveData<Boolean>
    get() = searchResults.map { (it as Resource).isLoading }

/** The message of a failed category load. */
val NoteViewModel.messageEvent: LiveData<String?>
    get() = searchResults.map { (it as Resource).message }

/** The notes selected in multi-select. */
@Suppress("UNCHECKED_CAST")
val NoteViewModel.selectionState: MutableLiveData<Any?>
    get() = notesLiveData as MutableLiveData<Any?>

/** The notes list state (emptied on pull to refresh). */
@Suppress("UNCHECKED_CAST")
val NoteViewModel.noteItems: MutableLiveData<Any?>
    get() = notesLiveData as MutableLiveData<Any?>

/** Asks the notes tab to refresh its list. */
@Suppress("UNCHECKED_CAST")
val NoteViewModel.refreshNotesEvent: MutableLiveData<Any?>
    get() = refreshEvent as MutableLiveData<Any?>

/**
 * Loads the category list (from the category file, on IO), posts it as searchResults and hands it
 * to [callback]; a failure posts its message.
 */
fun NoteViewModel.loadCategories(callback: Function1<Any?, Any?>) {
    viewModelScope.launch {
        postFilter(null, null, 6)
        runCatching { withContext(Dispatchers.IO) { LoadCategoryListCoroutine(repository)() } }
            .onSuccess {
                postFilter(it, null, 5)
                callback.invoke(it)
            }
            .onFailure { postFilter(null, it.message.toString(), 3) }
    }
}

/** Reloads the categories (searchResults). */
fun NoteViewModel.refresh() = refreshNotes()
