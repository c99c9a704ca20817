/*
 * Runs with the Boolean outcome of writing a local file. On success it imports the file's note
 * data, then either syncs the held note through NoteSyncStarter or reports true directly; on
 * failure it reports false. The file is deleted afterwards in both cases.
 */
package app.drive;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.NoteData;

import java.io.File;

import app.notepad.lock.PremiumFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LocalFileCallback implements Function1 {
    public final DriveSyncManager owner;
    public final boolean hasNote;
    public final Function1 callback;
    public final File file;
    public final Ref.ObjectRef noteHolder;

    public LocalFileCallback(DriveSyncManager driveSyncManager, File file, boolean hasNote, Ref.ObjectRef noteHolder, Function1 resultCallback) {
        this.owner = driveSyncManager;
        this.file = file;
        this.hasNote = hasNote;
        this.noteHolder = noteHolder;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean success = ((Boolean) obj).booleanValue();
        DriveSyncManager driveSyncManager = this.owner;
        File file = this.file;
        Function1 resultCallback = this.callback;
        if (success) {
            driveSyncManager.getClass();
            // The import runs blocking on the calling thread and finishes before the note is
            // synced or true is reported.
            NoteData data = new ImportNoteCoroutine(driveSyncManager, file).invokeBlocking();
            if (this.hasNote) {
                Note note = (Note) this.noteHolder.element;
                // MultiStepCallback in mode 0 reports true to resultCallback once the note sync
                // answers, whatever that sync's own outcome.
                MultiStepCallback multiStepCallback = new MultiStepCallback(0, driveSyncManager, resultCallback);
                new NoteSyncStarter(driveSyncManager, note, multiStepCallback).runBlocking();
            } else {
                resultCallback.invoke(Boolean.TRUE);
            }
        } else {
            PremiumFragment premiumFragment = driveSyncManager.fragment;
            resultCallback.invoke(Boolean.FALSE);
        }
        // Runs after either branch, so the local file is removed after a failed write as well as
        // after an import.
        file.delete();
        return Unit.INSTANCE;
    }

    /** The name WriteNoteFile reports the written file's outcome under. */
    public final Object onResult(Object value) {
        return invoke(value);
    }
}
