package app.notepad.coroutines

import com.rendatra.notepad.ui.activity.TrashNotesActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TrashNotesActivity.collectTrashNotesStateFlow() {
    // Does nothing if the adapter or its flow is null; otherwise suspends until cancelled.
    noteAdapter?.stateFlow?.collectLatest { action ->
        handleAdapterAction(action)
    }
}
