package widgets;

import androidx.appcompat.widget.SearchView;

import com.rendatra.notepad.ui.activity.SearchActivity;

/**
 * Search box listener of the search screen (mode 13): each change of the query runs the search
 * again, an empty query showing every note.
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
        search(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        search(newText);
        return true;
    }

    private void search(String query) {
        if (this.mode == 13) {
            ((SearchActivity) this.owner).searchNotes(query == null || query.isEmpty() ? null : query);
        }
    }
}
