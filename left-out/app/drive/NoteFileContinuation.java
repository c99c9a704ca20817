/*
 * Continuation object for a suspended DriveSyncManager.updateFile call, shaped like
 * DriveFileContinuation: manager, label, last resumed value, and slots for a DriveFile, a second
 * manager and a callback.
 */
package app.drive;

import com.rendatra.notepad.model.DriveFile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class NoteFileContinuation extends ContinuationImpl {
    public DriveFile driveFile;
    public Object result;
    public int label;
    public final DriveSyncManager owner;
    public DriveSyncManager owner2;
    public Function1 callback;

    public NoteFileContinuation(DriveSyncManager driveSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = driveSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static updateFile with the owning manager, null for its two other
        // arguments and this continuation; the result, possibly COROUTINE_SUSPENDED, is returned
        // untouched.
        return DriveSyncManager.updateFile(this.owner, null, null, this);
    }
}
