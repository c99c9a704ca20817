// Left out of the build: the Kotlin-compiler lambda class of one note file's upload result
// (mode 0 and default are the same step twice). Nothing constructs it; the build runs the same
// step as DriveSyncManager.handleUploadResult in app/drive/UploadResultHandler.kt.
// First-commit text, verbatim; not compiled.
package app.drive;

import com.rendatra.notepad.model.Note;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Passes a boolean result on, first saving the held note when flag is set and the result is true.
 */
public final class BooleanDispatch implements W5.l_2 {
    public final int mode;
    public final boolean flag;
    public final DriveSyncManager storage;
    public final Ref.ObjectRef note;
    public final W5.l_2 callback;

    public BooleanDispatch(boolean b, DriveSyncManager driveSyncManager, Ref.ObjectRef noteHolder, W5.l_2 resultCallback, int i) {
        this.mode = i;
        this.flag = b;
        this.storage = driveSyncManager;
        this.note = noteHolder;
        this.callback = resultCallback;
    }

    @Override
    public final Object f(Object obj) {
        // Mode 0 and every other mode run the same steps; they differ only in the callback handed
        // to saveNote.
        int mode = this.mode;
        // A non-Boolean argument throws ClassCastException here, and a null one throws
        // NullPointerException at booleanValue().
        Boolean bool = (Boolean) obj;
        switch (mode) {
            case 0: {
                W5.l_2 resultCallback = this.callback;
                if (bool.booleanValue()) {
                    if (this.flag) {
                        // The original true result is forwarded only after the save finishes.
                        DriveSyncManager.saveNote(this.storage, (Note) this.note.element, new BooleanCallback(resultCallback, bool, 0));
                    } else {
                        resultCallback.f(Boolean.TRUE);
                    }
                } else {
                    // A false result skips the save entirely.
                    resultCallback.f(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default: {
                W5.l_2 resultCallback = this.callback;
                if (bool.booleanValue()) {
                    if (this.flag) {
                        // Unlike mode 0, the save's callback here is not given the result value.
                        DriveSyncManager.saveNote(this.storage, (Note) this.note.element, new ForwardingCallback(resultCallback, 6));
                    } else {
                        resultCallback.f(Boolean.TRUE);
                    }
                } else {
                    resultCallback.f(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
