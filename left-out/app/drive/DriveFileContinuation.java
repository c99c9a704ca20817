/*
 * Continuation object for a suspended DriveSyncManager.syncFile call, holding the owning manager,
 * a label and the last resumed value, with slots for a DriveFile, a second manager and a callback.
 */
package app.drive;

import com.rendatra.notepad.model.DriveFile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DriveFileContinuation extends ContinuationImpl {
    public DriveFile driveFile;
    public Object result;
    public int label;
    public final DriveSyncManager owner;
    public DriveSyncManager owner2;
    public Function1 callback;

    public DriveFileContinuation(DriveSyncManager driveSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = driveSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static syncFile with the owning manager, null for its other two arguments
        // and this object as the continuation, and returns its result unchanged.
        return DriveSyncManager.syncFile(this.owner, null, null, this);
    }
}
