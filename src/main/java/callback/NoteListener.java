package callback;

import android.view.View;

import com.rendatra.notepad.model.Note;

/** Clicks on a note row of NotepadPagingAdapter, handled by the screen that shows the list. */
public interface NoteListener {
    void onItemClick(View view, Note note);

    void onItemLongClick(View view, Note note);
}
