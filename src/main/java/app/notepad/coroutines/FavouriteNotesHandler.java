package app.notepad.coroutines;

import app.adapters.NotepadPagingAdapter;
import app.ui.binding.ArchiveNotesBinding;

import com.rendatra.notepad.ui.activity.FavouriteNotesActivity;

/**
 * Callbacks for the favourite notes screen. Kind 0 applies a list layout change, and every other
 * kind reloads the notes.
 */
public final class FavouriteNotesHandler implements W5.l_2 {
    public final int kind;
    public final FavouriteNotesActivity activity;
    public FavouriteNotesHandler(FavouriteNotesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object f(Object value) {
        K5.k_2 unit = K5.k_2.a;
        FavouriteNotesActivity activity = this.activity;
        switch (this.kind) {
            case (0): {
                // holds the view type and the layout manager to apply to the list
                K5.e_2 layout = (K5.e_2)value;
                int defaultValue = FavouriteNotesActivity.DEFAULT_VALUE;
                ArchiveNotesBinding binding = (ArchiveNotesBinding)activity.getBinding();
                // The layout manager goes to the list before the adapter's view type changes.
                // Field p carries the manager and h carries the view type.
                androidx.recyclerview.widget.l0_2 layoutManager = (androidx.recyclerview.widget.l0_2)layout.p;
                binding.recyclerView.setLayoutManager(layoutManager);
                NotepadPagingAdapter adapter = activity.adapter;
                // When no adapter is set yet, the view type is dropped and only the layout manager
                // changes.
                if (adapter != null) {
                    adapter.viewType = ((Number)layout.h).intValue();
                }
                return unit;
            }

            case (1): {
                ((Boolean)value).booleanValue();
                int defaultValue = FavouriteNotesActivity.DEFAULT_VALUE;
                activity.loadNotes();
                return unit;
            }

            case (2): {
                ((Boolean)value).booleanValue();
                int defaultValue = FavouriteNotesActivity.DEFAULT_VALUE;
                activity.loadNotes();
                return unit;
            }

            default: {
                ((Boolean)value).booleanValue();
                int defaultValue = FavouriteNotesActivity.DEFAULT_VALUE;
                activity.loadNotes();
                return unit;
            }
        }
    }
}
