/*
 * Forwards each new state of the archive adapter to an ArchiveNotesStateCollector, cancelling the
 * previous handling when a newer state arrives.
 */
package app.notepad.coroutines

import com.rendatra.notepad.ui.activity.ArchiveNotesActivity
import kotlinx.coroutines.flow.collectLatest

public suspend fun archiveNotesFlowCollector(activity: ArchiveNotesActivity) {
    activity.adapter?.getStateFlow()?.collectLatest(
        ArchiveNotesStateCollector(activity)
    )
}
