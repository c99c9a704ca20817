package app.notepad.coroutines;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;

import app.coroutines2.DefaultDispatcherLogger;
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
            f6.v_2.o(this.activity.scope, null, 0, new LoadNoteCoroutine(this.activity, null), 3);
        }
        ImageSpanSyncer syncer = new ImageSpanSyncer(editable, this.activity, this, null);
        // The sync runs in a scope built fresh for each change, not in the activity scope.
        f6.v_2.o(f6.v_2.b(f6.C_2.a), null, 0, new DefaultDispatcherLogger(syncer, null), 3);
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
