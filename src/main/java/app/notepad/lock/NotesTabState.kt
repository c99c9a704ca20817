package app.notepad.lock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.notes.ops.NoteViewModel
import app.notes.ops.Resource

// The notes tab's view of NoteViewModel's state that the view model has no member for: the
// category load (searchResults, a Resource) split into its loading flag and message, and the
// refresh event. (categoryList, noteItems, selectionState, loadCategories and refresh are members.)

/** Whether the categories are loading. */
val NoteViewModel.loadingState: LiveData<Boolean>
    get() = searchResults.map { (it as Resource).isLoading }

/** The message of a failed category load. */
val NoteViewModel.messageEvent: LiveData<String?>
    get() = searchResults.map { (it as Resource).message }

/** Asks the notes tab to refresh its list. */
@Suppress("UNCHECKED_CAST")
val NoteViewModel.refreshNotesEvent: MutableLiveData<Any?>
    get() = refreshEvent as MutableLiveData<Any?>
