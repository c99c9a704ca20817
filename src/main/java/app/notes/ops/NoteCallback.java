package app.notes.ops;

import androidx.work.WorkInfo;

import com.rendatra.notepad.model.Note;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks of NoteViewModel. Built with (callback, note, view model) it hands a save
 * result (Boolean) on, as after a pin change; built with (view model, note, callback, 0) it
 * observes the local-and-Drive update work: when the work succeeded it records the note's search
 * row (saveNoteData, which reports true), and it reports false when the work ended otherwise.
 */
public final class NoteCallback implements Function1 {
    public final NoteViewModel host;
    public final Note note;
    public final Function1 callback;
    /**
     * This is fixed by which constructor built the callback; mode is not read.
     */
    public final boolean observesWork;

    public NoteCallback(Function1 callback, Note note, NoteViewModel viewModel) {
        this.host = viewModel;
        this.note = note;
        this.callback = callback;
        this.observesWork = false;
    }

    public NoteCallback(NoteViewModel viewModel, Note note, Function1 callback, int mode) {
        this.host = viewModel;
        this.note = note;
        this.callback = callback;
        this.observesWork = true;
    }

    @Override
    public final Object invoke(Object obj) {
        if (!observesWork) {
            callback.invoke((Boolean) obj);
            return Unit.INSTANCE;
        }
        // A null update is ignored, like an unfinished one.
        WorkInfo workInfo = (WorkInfo) obj;
        // Only a finished work reports; running or enqueued states are skipped.
        if (workInfo != null && workInfo.getState().isFinished()) {
            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                // The work wrote the note's file; its search row (what the note lists read) is
                // recorded here, and saveNoteData reports true to the callback.
                NoteViewModel.saveNoteData(callback, note, host);
            } else {
                // FAILED and CANCELLED both report false, and no search row is written.
                callback.invoke(false);
            }
        }
        return Unit.INSTANCE;
    }
}
