/*
 * Turns a click in the widget editor into either a save of the current widget settings or a back
 * press, by the kind fixed at construction. The save gathers values from the activity's fields and
 * the seek bar, then hands them to a task run on the list view model's scope.
 */
package app.notepad.coroutines;

import android.view.View;

import app.notes.ops.WidgetUpdateTask;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.notes.ops.NoteListViewModel;
import app.ui.binding.ActivityEditWidgetNoteBinding;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.WidgetItemData;
import com.rendatra.notepad.ui.activity.EditWidgetNoteActivity;

/**
 * Click handler for the widget editor. Kind 1 (Save) saves the widget settings, and any other kind acts
 * as back.
 */
public final class WidgetClickListener implements View.OnClickListener {
    public final int kind;
    public final EditWidgetNoteActivity activity;
    public WidgetClickListener(EditWidgetNoteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                EditWidgetNoteActivity activity = this.activity;
                Number colorIndex = activity.colorIndex;
                // While colorIndex is null the click does nothing.
                if (colorIndex != null) {
                    int index = colorIndex.intValue();
                    Note note = activity.note;
                    // With no note, the creation-time text becomes the string "null". The seek
                    // bar's percent turns into a fraction, so progress 75 gives 0.75F.
                    WidgetItemData data = new WidgetItemData(index,
                            String.valueOf(note != null ? Long.valueOf(note.getCreateTime()) : null), activity.widgetBackground,
                            ((ActivityEditWidgetNoteBinding) activity.getBinding()).seekBar.getProgress() / 100.0F, activity.defaultSize, activity.selectedIndex);
                    NoteListViewModel viewModel = (NoteListViewModel) ((kotlin.Lazy) activity.widgetViewModel$delegate).getValue();
                    Note currentNote = activity.note;
                    EditWidgetCallback callback = new EditWidgetCallback(activity, 3);
                    // The task runs on the IO dispatcher within viewModelScope, so it is cancelled
                    // when that view model is cleared. The data, note and callback are captured as
                    // they were at the click.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (scope, c) -> new WidgetUpdateTask(viewModel, data, activity, index, currentNote, callback).run(c));
                }
                return;
            }
            default: {
                int code = EditWidgetNoteActivity.DEFAULT_VALUE;
                // Going through the dispatcher gives registered back callbacks the first chance to
                // handle the press.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
