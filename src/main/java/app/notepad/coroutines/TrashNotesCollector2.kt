package app.notepad.coroutines

import com.rendatra.notepad.ui.activity.TrashNotesActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TrashNotesActivity.collectTrashNotesStateFlow() {
    // Does nothing if the adapter or its flow is null; otherwise suspends until cancelled.
    noteAdapter?.stateFlow?.collectLatest { action ->
        handleAdapterAction(action)
    }
}

// Once a load of the trash has finished, the list shows when it holds notes and hides when the
// trash is empty.
internal fun TrashNotesActivity.handleAdapterAction(states: androidx.paging.CombinedLoadStates) {
    val adapter = noteAdapter ?: return
    if (states.refresh is androidx.paging.LoadState.NotLoading) {
        (binding as app.ui.binding.ArchiveNotesBinding).notesList.visibility =
            if (adapter.snapshot().items.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
}
