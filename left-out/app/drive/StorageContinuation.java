/*
 * Holds the saved locals and resume state of a suspended DriveSyncManager.renameFile call; on each
 * resume, invokeSuspend stores the result and calls renameFile again with this object as its
 * continuation.
 */
package app.drive;

import com.rendatra.notepad.model.DriveFile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageContinuation extends ContinuationImpl {
    public DriveFile file;
    public String name;
    public W5.l_2 listener;
    public DriveSyncManager storage;
    public Object result;
    public int label;
    public final DriveSyncManager repository;

    public StorageContinuation(DriveSyncManager driveSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.repository = driveSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return DriveSyncManager.renameFile(this.repository, null, null, null, this);
    }
}
