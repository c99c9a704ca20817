/*
 * Callbacks for the trash screen, chosen by actionId. Id 0 receives a Pair of a view-type number
 * and a LayoutManager and applies them to the list and the adapter. Id 1 and any other id receive
 * a Boolean, ignore its value and reload the trash notes; the other ids also show a message.
 * TrashNoteAction supplies ids 1 and 2 as completions of note updates.
 */
package app.notepad.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.notepad.ui.activity.TrashNotesActivity;

import app.adapters.NotepadPagingAdapter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ArchiveNotesBinding;

public final class TrashNotesClickListener implements Function1 {
    public final int actionId;
    public final TrashNotesActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit u2 = Unit.INSTANCE;
        TrashNotesActivity trashNotesActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Pair it = (Pair) obj;
                int i = TrashNotesActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                ArchiveNotesBinding binding = (ArchiveNotesBinding) trashNotesActivity.getBinding();
                // The layout manager goes straight onto the RecyclerView. The view type reaches
                // the adapter only if one exists, so Pair(1, manager) sets viewType to 1.
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) it.getSecond();
                RecyclerView recyclerView = binding.list;
                recyclerView.setLayoutManager(layoutManager);
                NotepadPagingAdapter notepadPagingAdapter = trashNotesActivity.noteAdapter;
                if (notepadPagingAdapter != null) {
                    notepadPagingAdapter.viewType = ((Number) it.getFirst()).intValue();
                }
                return u2;
            // The Boolean is unboxed only as a type check; null throws NullPointerException and
            // any other type throws ClassCastException.
            case 1:
                ((Boolean) obj).booleanValue();
                int i2 = TrashNotesActivity.DEFAULT_VALUE;
                trashNotesActivity.loadTrashNotes();
                return u2;
            default:
                ((Boolean) obj).booleanValue();
                int i3 = TrashNotesActivity.DEFAULT_VALUE;
                trashNotesActivity.loadTrashNotes();
                // Reloads first, then shows the message taken from a string resource.
                trashNotesActivity.showMessage(trashNotesActivity.getString(2131952011));
                return u2;
        }
    }

    public TrashNotesClickListener(TrashNotesActivity trashNotesActivity, int i) {
        this.actionId = i;
        this.activity = trashNotesActivity;
    }
}
