package app.notepad.coroutines;

import app.adapters.NotepadPagingAdapter;
import app.notes.ops.Resource;
import app.ui.binding.RefreshListBinding;

import com.rendatra.notepad.ui.activity.SelectNoteWidgetActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer callback for the widget note picker. Action 0 applies a layout choice, 1 reloads notes,
 * and any other value shows the category list.
 */
public final class SelectNoteWidgetCallback implements W5.l_2 {
    public final int action;
    public final SelectNoteWidgetActivity activity;

    public SelectNoteWidgetCallback(SelectNoteWidgetActivity selectNoteWidgetActivity, int n) {
        this.action = n;
        this.activity = selectNoteWidgetActivity;
    }

    @Override
    public final Object f(Object object) {
        Unit unit = Unit.INSTANCE;
        SelectNoteWidgetActivity selectNoteWidgetActivity = this.activity;
        switch (this.action) {
            default: {
                Resource resource = (Resource) object;
                int n = SelectNoteWidgetActivity.DEFAULT_TYPE;
                // A null resource or null data is ignored, leaving the previous items and list in
                // place.
                if (resource == null) return unit;
                List data = resource.data;
                if (data == null) return unit;
                // items is updated even when categoryAdapter is not yet set.
                selectNoteWidgetActivity.items = data;
                androidx.recyclerview.widget.O_2 categoryAdapter = selectNoteWidgetActivity.categoryAdapter;
                if (categoryAdapter == null) return unit;
                categoryAdapter.submitList(data);
                return unit;
            }
            case 1: {
                object = (Unit) object;
                int n = SelectNoteWidgetActivity.DEFAULT_TYPE;
                selectNoteWidgetActivity.getClass();
                // Each Unit signal launches a new WidgetNotesLoader.
                f6.v_2.o(androidx.lifecycle.T_2.e(selectNoteWidgetActivity), null, 0, new WidgetNotesLoader(selectNoteWidgetActivity, null), 3);
                return unit;
            }
            case 0: 
        }
        // The pair holds the view type and the matching layout manager.
        K5.e_2 layoutChoice = (K5.e_2) object;
        int n = SelectNoteWidgetActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(layoutChoice, "it");
        RefreshListBinding binding = (RefreshListBinding) selectNoteWidgetActivity.getBinding();
        androidx.recyclerview.widget.l0_2 layoutManager = (androidx.recyclerview.widget.l0_2) layoutChoice.p;
        // The layout manager is applied even when noteAdapter is null. In that case only viewType
        // stays unchanged.
        binding.gridList.setLayoutManager(layoutManager);
        NotepadPagingAdapter noteAdapter = selectNoteWidgetActivity.noteAdapter;
        if (noteAdapter == null) return unit;
        // viewType has to match the layout manager just set, so both come from the same pair.
        noteAdapter.viewType = ((Number) layoutChoice.h).intValue();
        return unit;
    }
}
