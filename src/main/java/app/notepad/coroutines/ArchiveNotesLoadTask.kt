/*
 * Streams paged notes from the view model into the archive screen's adapter; collectLatest cancels
 * an unfinished submission once a newer page set arrives.
 */
package app.notepad.coroutines

import app.notes.ops.NoteViewModel
import com.rendatra.notepad.ui.activity.ArchiveNotesActivity
import kotlinx.coroutines.flow.collectLatest

public suspend fun archiveNotesLoadTask(activity: ArchiveNotesActivity) {

    // list item flow
    NoteViewModel.createNoteFlow(
        activity.getViewModel(),
        null, null,
        59
    ).collectLatest {
        activity.adapter?.submitData(it)
    }

}
