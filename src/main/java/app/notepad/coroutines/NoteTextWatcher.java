package app.notepad.coroutines;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;

import app.coroutines2.DefaultDispatcherLogger;
import app.di.NoteSaveCallback;
import com.rendatra.notepad.model.Note;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.CreateNotepadBinding;

import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.lannetix.are.spans.ImageSpan2;
import com.lannetix.are.utils.UndoRedoHelper;

/**
 * Watches the note editor. It autosaves from the third change on, starts an image span sync after
 * every change, and keeps the undo and redo buttons in step.
 */
public final class NoteTextWatcher implements TextWatcher {
    public final CreateNotepadActivity activity;
    public int changeCount;
    public boolean initializing;
    public int imageSpanCount;
    public NoteTextWatcher(CreateNotepadActivity activity) {
        this.activity = activity;
        this.initializing = true;
    }
    @Override
    public final void afterTextChanged(Editable editable) {
        // The count stops at 3, so long sessions cannot overflow it. Three is all the check below
        // needs.
        if (this.changeCount < 3) {
            ++this.changeCount;
        }

        // the note is saved only once more than two changes were seen
        if (this.initializing && this.changeCount > 2) {
            this.initializing = false;
        }

        if (!this.initializing) {
            int flag = CreateNotepadActivity.defaultFlag;
            // Every qualifying change launches its own save on the activity scope.
            // The launched block is the one the Kotlin compiler had put in LoadNoteCoroutine (kept in
            // left-out/): it builds the note from the editor and saves it through the view model.
            BuildersKt.launch(this.activity.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                CreateNotepadActivity activity = this.activity;
                try {
                    // activity.note takes the result even when it is null. In that case nothing is saved.
                    Note note = activity.buildNote(null, null);
                    activity.note = note;
                    if (note != null) {
                        // The save starts only after activity.note is set, so the stored reference and the
                        // saved note match.
                        activity.getViewModel().saveNote(note, new NoteSaveCallback(8));
                    }
                } catch (Throwable e) {
                    // a failure while building or saving the note is only wrapped, not reported
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            });
        }
        ImageSpanSyncer syncer = new ImageSpanSyncer(editable, this.activity, this);
        // The sync runs in a scope built fresh for each change, not in the activity scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DefaultDispatcherLogger.INSTANCE.log(syncer::sync, cont));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int flag = CreateNotepadActivity.defaultFlag;
        Spanned editableText = ((CreateNotepadBinding)this.activity.getBinding()).editText.getEditableText();
        int spanCount = 0;
        if (editableText != null) {
            // Counts ImageSpan2 over the whole text before the edit. The syncer gets this watcher
            // and can read the count from before the change.
            ImageSpan2[] spans = editableText.getSpans(0, ((CreateNotepadBinding)this.activity.getBinding()).editText.length(), ImageSpan2.class);
            if (spans != null) {
                spanCount = spans.length;
            }
        }

        this.imageSpanCount = spanCount;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        UndoRedoHelper helper = this.activity.undoRedoHelper;
        if (helper != null) {
            CreateNotepadBinding binding = (CreateNotepadBinding)this.activity.getBinding();
            // hasNote follows canUndo, so a note counts as changed only while there is something
            // to undo.
            this.activity.hasNote = helper.canUndo();

            // 1.0 shows a button as active and 0.4 dims it. With no helper, both buttons keep
            // their current alpha.
            float alpha = helper.canUndo() ? 1.0F : 0.4F;
            binding.undoButton.setAlpha(alpha);
            alpha = helper.canRedo() ? 1.0F : 0.4F;
            binding.redoButton.setAlpha(alpha);
        }
    }

    /** The number of image spans the editor held before the last change (read by ImageSpanSyncer). */
    public int getLastImageCount() {
        return this.imageSpanCount;
    }
}
