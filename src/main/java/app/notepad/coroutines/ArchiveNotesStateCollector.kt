package app.notepad.coroutines

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.binding.ArchiveNotesBinding
import com.rendatra.notepad.ui.activity.ArchiveNotesActivity

/**
 * Load states of the archive list: once a load has finished, the list shows when it holds notes
 * and hides when the archive is empty.
 */
class ArchiveNotesStateCollector(private val activity: ArchiveNotesActivity) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        // With no adapter yet there is no list to show or hide.
        val adapter = activity.adapter ?: return
        // Only after a finished load. Testing for empty while loading would hide the list before
        // its notes arrive.
        if (states.refresh is LoadState.NotLoading) {
            (activity.binding as ArchiveNotesBinding).recyclerNotes.visibility =
                if (adapter.snapshot().items.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
    }
}
