package handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ArchiveNotesBinding;

import com.rendatra.notepad.ui.activity.ArchiveNotesActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the list layout of the archive screen from the view model (a pair of the view mode and
 * its layout manager) and applies it to the note list and its adapter.
 */
public final class ArchiveNotesObserver implements Function1<Object, Unit> {
    public final ArchiveNotesActivity activity;
    public final int kind;

    public ArchiveNotesObserver(ArchiveNotesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // The pair's first value is the view mode as a Number, and its second is the
        // LayoutManager. Any other shape throws ClassCastException.
        Pair layout = (Pair) value;
        ((ArchiveNotesBinding) this.activity.getBinding()).recyclerNotes.setLayoutManager((RecyclerView.LayoutManager) layout.getSecond());
        // If the adapter does not exist yet, only the layout manager is applied and the mode is
        // not kept for later.
        if (this.activity.adapter != null) {
            this.activity.adapter.viewType = ((Number) layout.getFirst()).intValue();
        }
        return Unit.INSTANCE;
    }
}
