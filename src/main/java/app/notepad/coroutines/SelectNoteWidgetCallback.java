/*
 * One-argument callback for SelectNoteWidgetActivity whose action picks what the value means.
 * Action 0 gets a pair of view type and layout manager for the note grid. Action 1 gets a Unit
 * signal that starts loading notes for the selected category. Any other value gets the category
 * Resource to show in the category list. invoke only forwards to f, which returns Unit on every
 * path.
 */
package app.notepad.coroutines;

import app.adapters.NotepadPagingAdapter;
import app.notes.ops.Resource;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.binding.RefreshListBinding;

import com.rendatra.notepad.ui.activity.SelectNoteWidgetActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectNoteWidgetCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final SelectNoteWidgetActivity activity;

    public SelectNoteWidgetCallback(SelectNoteWidgetActivity selectNoteWidgetActivity, int n) {
        this.action = n;
        this.activity = selectNoteWidgetActivity;
    }

    @Override
    public final Object invoke(Object object) {
        return f(object);
    }

    public final Object f(Object object) {
        Unit unit = Unit.INSTANCE;
        SelectNoteWidgetActivity selectNoteWidgetActivity = this.activity;
        // case 0 falls through to the layout code after the switch; any value other than 0 and 1
        // runs the default block.
        switch (this.action) {
            default: {
                Resource resource = (Resource) object;
                int n = SelectNoteWidgetActivity.DEFAULT_TYPE;
                if (resource == null) return unit;
                List data = resource.data;
                if (data == null) return unit;
                // items is updated even when categoryAdapter is null and nothing gets submitted.
                selectNoteWidgetActivity.items = data;
                ListAdapter categoryAdapter = selectNoteWidgetActivity.categoryAdapter;
                if (categoryAdapter == null) return unit;
                categoryAdapter.submitList(data);
                return unit;
            }
            case 1: {
                // The cast only checks that the value is a Unit; the load runs in the lifecycle
                // scope, so it is cancelled when the activity is destroyed.
                object = (Unit) object;
                int n = SelectNoteWidgetActivity.DEFAULT_TYPE;
                selectNoteWidgetActivity.getClass();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(selectNoteWidgetActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> WidgetNotesLoaderKt.loadNotesForSelectedCategory(selectNoteWidgetActivity, c));
                return unit;
            }
            case 0: 
        }
        // The pair holds the view type and the matching layout manager.
        Pair layoutChoice = (Pair) object;
        int n = SelectNoteWidgetActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(layoutChoice, "it");
        RefreshListBinding binding = (RefreshListBinding) selectNoteWidgetActivity.getBinding();
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) layoutChoice.getSecond();
        // The layout manager is applied even when noteAdapter is null; only the view type update
        // needs the adapter.
        binding.gridList.setLayoutManager(layoutManager);
        NotepadPagingAdapter noteAdapter = selectNoteWidgetActivity.noteAdapter;
        if (noteAdapter == null) return unit;
        // The first element is read as a Number, so any boxed numeric type works as the view type.
        noteAdapter.viewType = ((Number) layoutChoice.getFirst()).intValue();
        return unit;
    }
}
