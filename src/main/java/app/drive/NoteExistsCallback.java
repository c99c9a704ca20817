/*
 * Continues an upload once a Boolean outcome arrives. On success with a note in noteHolder it
 * saves that note through DriveSyncManager.saveNote; otherwise it reports the outcome straight to
 * the UploadProgressListener. Mode 0 and the default differ only in what saveNote is given: a
 * BooleanCallback carrying the success flag, or a DispatchLambda wrapper.
 */
package app.drive;

import com.rendatra.notepad.model.Note;

import common.DispatchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class NoteExistsCallback implements Function1<Object, Unit> {
    public final int mode;
    public final boolean hasNote;
    public final DriveSyncManager owner;
    public final Ref.ObjectRef noteHolder;
    public final UploadProgressListener callback;

    public NoteExistsCallback(boolean hasNote, DriveSyncManager driveSyncManager, Ref.ObjectRef noteHolder, UploadProgressListener uploadProgressListener, int mode) {
        this.mode = mode;
        this.hasNote = hasNote;
        this.owner = driveSyncManager;
        this.noteHolder = noteHolder;
        this.callback = uploadProgressListener;
    }

    @Override
    public final Unit invoke(Object obj) {
        int mode = this.mode;
        // Every mode casts the argument to Boolean, so a null or non-Boolean argument throws
        // before any branch runs.
        boolean success = ((Boolean) obj).booleanValue();
        switch (mode) {
            case 0:
                UploadProgressListener uploadProgressListener = this.callback;
                if (success) {
                    if (this.hasNote) {
                        // noteHolder is read at call time, so it yields whatever note was set in
                        // it before this callback runs.
                        Note note = (Note) this.noteHolder.element;
                        BooleanCallback booleanCallback = new BooleanCallback(uploadProgressListener, success, 1);
                        this.owner.saveNote(note, booleanCallback);
                    } else {
                        uploadProgressListener.invoke(Boolean.TRUE);
                    }
                } else {
                    // A failed step ends here; no note is saved.
                    uploadProgressListener.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                UploadProgressListener uploadProgressListener2 = this.callback;
                if (success) {
                    if (this.hasNote) {
                        Note note2 = (Note) this.noteHolder.element;
                        DispatchLambda dispatchLambda = new DispatchLambda(uploadProgressListener2, 3);
                        this.owner.saveNote(note2, dispatchLambda);
                    } else {
                        uploadProgressListener2.invoke(Boolean.TRUE);
                    }
                } else {
                    uploadProgressListener2.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
