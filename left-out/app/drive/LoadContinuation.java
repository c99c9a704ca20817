/*
 * Continuation object for a suspended DriveSyncManager.syncNotes call; besides the label and last
 * resumed value it has slots for a callback, two lists and a manager.
 */
package app.drive;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class LoadContinuation extends ContinuationImpl {
    public Function1 callback;
    public List list;
    public List list2;
    public DriveSyncManager owner;
    public Object result;
    public int label;
    public final DriveSyncManager owner2;

    public LoadContinuation(DriveSyncManager driveSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = driveSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations here, this one calls syncNotes on the manager instance
        // held in owner2 rather than through a static DriveSyncManager method.
        return this.owner2.syncNotes(null, null, null, this);
    }
}
