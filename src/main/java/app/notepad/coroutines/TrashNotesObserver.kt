/*
 * Passes each `PagingData` from the view model's flow to the note adapter. `collectLatest` cancels
 * an unfinished submit when newer data arrives.
 */
package app.notepad.coroutines

import com.rendatra.notepad.ui.activity.TrashNotesActivity
import kotlinx.coroutines.flow.collectLatest

class TrashNotesObserver(private val activity: TrashNotesActivity) {
    suspend fun observe() {
        activity.viewModel.createNoteFlow().collectLatest { pagingData ->
            activity.noteAdapter?.submitData(pagingData)
        }
    }
}
