package app.notes.ops;


import app.di.NoteSaveCallback;

import com.rendatra.notepad.model.Note;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Receives the note file after NoteStorage.saveNote: a null file reports false; otherwise the
 * note's search row is recorded (saveNoteData, which reports true to the callback) and, with auto
 * sync on and the device online, the file is backed up to Drive.
 */
public final class NoteChangeHandler implements Function1 {
    public final NoteViewModel host;
    public final Note note;
    public final Function1 callback;

    public NoteChangeHandler(CoroutineScope scope, NoteViewModel viewModel, Note note, Function1 callback) {
        // The scope is not kept; this form builds the same handler as the four-argument one.
        this(viewModel, note, callback, 0);
    }

    public NoteChangeHandler(NoteViewModel viewModel, Note note, Function1 callback, int mode) {
        this.host = viewModel;
        this.note = note;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        if (file == null) {
            callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        // The search row is recorded whether or not the Drive backup runs.
        NoteViewModel.saveNoteData(callback, note, host);
        // Auto sync counts as off when the preference was never set.
        boolean autoSync = host.preferences.sharedPreferences.getBoolean("auto sync mode", false);
        if (autoSync && host.helper.isOnline()) {
            // The backup's result goes to NoteSaveCallback; callback only ever gets the
            // saveNoteData result.
            host.dataSource.backupFile(file, new NoteSaveCallback(4));
        }
        return Unit.INSTANCE;
    }
}
