package widgets;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwnerKt;

import app.notepad.coroutines.SearchQueryFormatterKt;

import com.rendatra.notepad.ui.activity.SearchActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Search box listener of the search screen (mode 13): each change of the query cancels the search
 * still running and starts a new one on the IO dispatcher (searchQueryFormatter, which hands the
 * cleaned query to SearchActivity.searchNotes); an empty query shows every note.
 */
public final class QueryTextHandler implements SearchView.OnQueryTextListener {
    public final Object owner;
    public final int mode;

    public QueryTextHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView run its default submit action; the search itself already
        // runs on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Other modes and a null text start nothing but are still reported as handled.
        if (this.mode == 13 && newText != null) {
            SearchActivity host = (SearchActivity) this.owner;
            Job running = host.searchJob;
            // Only the latest query's results arrive.
            if (running != null) {
                running.cancel(null);
            }
            // Stored at once so the next change can cancel it; being on the lifecycle scope, it is
            // also cancelled when the activity is destroyed.
            host.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> SearchQueryFormatterKt.searchQueryFormatter(host, newText, continuation));
        }
        return true;
    }
}
