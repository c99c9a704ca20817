package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.binding.SearchResultsBinding;

import com.rendatra.notepad.ui.activity.ArchiveNotesActivity;
import com.rendatra.notepad.ui.activity.DetailSettingActivity;
import com.rendatra.notepad.ui.activity.FavouriteNotesActivity;
import com.rendatra.notepad.ui.activity.SearchActivity;
import com.rendatra.notepad.ui.activity.TrashNotesActivity;

/**
 * What a screen does when the note editor (or the lock screen) it opened returns with RESULT_OK:
 * it reloads what it shows, since the note may have been changed, moved or deleted there. The
 * mode names the screen: 5 archive, 6 detail settings, 7 favourites, 8 search, 10 trash.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object host;
    public final int mode;

    public ResultHandler(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A null, cancelled or otherwise non-OK result leaves the screen as it is.
        if (result == null || result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        switch (this.mode) {
            case 5:
                ((ArchiveNotesActivity) this.host).observeNotes();
                return;
            case 6:
                ((DetailSettingActivity) this.host).recreate();
                return;
            case 7:
                ((FavouriteNotesActivity) this.host).loadNotes();
                return;
            case 8:
                SearchActivity searchActivity = (SearchActivity) this.host;
                CharSequence query = ((SearchResultsBinding) searchActivity.getBinding()).searchView.getQuery();
                // The current query is run again, and an empty field is passed as null rather than
                // as an empty string.
                searchActivity.searchNotes(query == null || query.length() == 0 ? null : query.toString());
                return;
            case 10:
                ((TrashNotesActivity) this.host).loadTrashNotes();
                return;
            // Any other mode ignores the result.
            default:
        }
    }
}
