/*
 * Resumes DriveSyncManager.signIn after it suspends. It keeps the delivered result, flags the
 * label and calls signIn again with this continuation and null for every other argument.
 * COROUTINE_SUSPENDED is passed straight back, and any other value is wrapped in an Outcome.
 */
package app.drive;

import app.coroutines.CoroutineSingletons;
import app.functions.ResultCallback;
import app.lang.Outcome;
import app.suspension.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {
    public ResultCallback resultCallback;
    public Object result;
    public int label;
    public final DriveSyncManager owner;

    public SignInContinuation(DriveSyncManager driveSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = driveSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object outcome;
        this.result = $result;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        outcome = DriveSyncManager.signIn(this.owner, null, null, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new Outcome(outcome);
        }
    }
}
