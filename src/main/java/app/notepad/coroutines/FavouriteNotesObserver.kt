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
