package app.notepad.lock

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/** Shows the notes tab's loading animation while its notes list refreshes. */
class StateCollector(val owner: NotesFragment) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(loadStates: CombinedLoadStates) {
        // Load states that arrive after the view is gone are ignored.
        val binding = owner.binding ?: return
        // Only the refresh state counts, so loading further pages shows no animation.
        binding.loadingAnimation.visibility = if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
    }
}
