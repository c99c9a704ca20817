/*
 * Continuation object for a suspended DriveSyncManager.uploadFile call, holding the owning
 * manager, its label, the last resumed value and a callback slot.
 */
package app.drive;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DriveSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DriveSyncManager owner;
    public Function1 callback;

    public DriveSyncContinuation(DriveSyncManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = DriveSyncManager.uploadFile(this.owner, null, null, null, null, this);
        // COROUTINE_SUSPENDED is passed back as is so the caller keeps waiting; any other outcome
        // is wrapped in kotlin.Result before it is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
