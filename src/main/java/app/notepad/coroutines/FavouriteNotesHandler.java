/*
 * Callback whose handling of its one value depends on the kind fixed at construction. Kind 0
 * applies a pair of view type and layout manager to the notes list. Every other kind takes a
 * Boolean, discards it and reloads the notes. Each call returns Unit.
 */
package app.notepad.coroutines;

import app.adapters.NotepadPagingAdapter;
import app.ui.binding.ArchiveNotesBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.rendatra.notepad.ui.activity.FavouriteNotesActivity;

public final class FavouriteNotesHandler implements Function1 {
    public final int kind;
    public final FavouriteNotesActivity activity;
    public FavouriteNotesHandler(FavouriteNotesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        FavouriteNotesActivity activity = this.activity;
        switch (this.kind) {
            case (0): {
                // holds the view type and the layout manager to apply to the list
                Pair layout = (Pair)value;
                int defaultValue = FavouriteNotesActivity.DEFAULT_VALUE;
                ArchiveNotesBinding binding = (ArchiveNotesBinding)activity.getBinding();
                // The layout manager goes to the list before the adapter's view type changes.
                // The second value carries the manager and the first carries the view type.
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)layout.getSecond();
                binding.recyclerView.setLayoutManager(layoutManager);
                NotepadPagingAdapter adapter = activity.adapter;
                // With no adapter set, only the layout manager changes.
                if (adapter != null) {
                    // The first value must be a Number, so a boxed 1 becomes view type 1.
                    adapter.viewType = ((Number)layout.getFirst()).intValue();
                }
                return unit;
            }

            // The value is unboxed only as a type check, so a non-Boolean throws
            // ClassCastException before the reload, and true and false reload alike.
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

            // Kinds 2 and above behave exactly like kind 1.
            default: {
                ((Boolean)value).booleanValue();
                int defaultValue = FavouriteNotesActivity.DEFAULT_VALUE;
                activity.loadNotes();
                return unit;
            }
        }
    }
}
