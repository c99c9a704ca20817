/*
 * Holds the saved locals and resume state of a suspended DriveSyncManager.uploadFiles call; on
 * each resume, invokeSuspend records the result and re-enters uploadFiles with itself as the
 * continuation.
 */
package app.drive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ContinuationCallback extends ContinuationImpl {
    public DriveSyncManager storage;
    public String name;
    public List categories;
    public W5.l_2 callback;
    public Object result;
    public int label;
    public final DriveSyncManager repository;

    public ContinuationCallback(DriveSyncManager driveSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.repository = driveSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return DriveSyncManager.uploadFiles(this.repository, null, null, null, this);
    }
}
