package app.notepad.coroutines

import com.rendatra.notepad.ui.activity.FavouriteNotesActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun observeFavouriteNotes(activity: FavouriteNotesActivity) {
    // collectLatest cancels an unfinished reconcile when a new state arrives; a null adapter or
    // flow ends this at once.
    activity.adapter?.stateFlow?.collectLatest {
        reconcileFilesCoroutine(activity)
    }
}

// After each load state change the list shows when it holds notes and hides when there are no
// favourites.
suspend fun reconcileFilesCoroutine(activity: FavouriteNotesActivity) {
    val adapter = activity.adapter ?: return
    (activity.binding() as app.ui.binding.ArchiveNotesBinding).notesRecycler.visibility =
        if (adapter.snapshot().items.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
}
