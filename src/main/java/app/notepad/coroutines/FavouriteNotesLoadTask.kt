/*
 * Feeds paged notes from the view model into the favourites adapter; a batch is dropped when the
 * adapter is null.
 */
package app.notepad.coroutines

import app.notes.ops.NoteViewModel
import com.rendatra.notepad.ui.activity.FavouriteNotesActivity
import kotlinx.coroutines.flow.collectLatest

public suspend fun favouriteNotesLoadTask(activity: FavouriteNotesActivity) {
    NoteViewModel.createNoteFlow(
        activity.getViewModel(),
        null, null,
        55
    ).collectLatest {
        activity.adapter?.submitData(it)
    }

}
