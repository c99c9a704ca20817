/*
 * Receives pattern-lock callbacks and routes them by kind: with kind 15 a finished pattern goes to
 * the lock-screen fragment's check, and any other kind sends it to a pattern-lock fragment through
 * a coroutine on the main dispatcher. The wrapped object must match the kind, because onComplete
 * casts it to one of the two fragment types. Start and change callbacks only reject null
 * arguments, and clear does nothing.
 */
package app.util;

import app.notepad.lock.LockScreenFragment;
import app.unlock.PatternLockFragment;
import category.PatternTask;
import kotlin.jvm.internal.Intrinsics;
import com.github.ihsg.patternlocker.PatternLockerView;
import app.coroutines2.MainDispatcherLogger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.List;
import com.github.ihsg.patternlocker.OnPatternChangeListener;

public class Wrapper implements OnPatternChangeListener {
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Holds the fragment the callbacks act on; if its type disagrees with kind, the cast in
     * onComplete throws ClassCastException.
     */
    public Object atomicReference;

    public Wrapper(final Object value, int kind) {
        this.kind = kind;
        this.atomicReference = value;
    }

    @Override
    public void onComplete(final PatternLockerView patternLockerView, final List hitIndexes) {
        final int kind = this.kind;
        // Throws before either branch runs if the list of hit cell indexes is null.
        Intrinsics.checkNotNullParameter(hitIndexes, "hitIndexList");
        switch (kind) {
            case 15:
                LockScreenFragment.checkPattern((LockScreenFragment) atomicReference, hitIndexes);
                return;
            default: {
                final PatternLockFragment categoryAdapter = (PatternLockFragment) atomicReference;
                // If the fragment's binding is still unset, this throws an exception naming
                // "binding", so the line after it is never reached.
                if (categoryAdapter.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final PatternTask patternTask = new PatternTask(hitIndexes, categoryAdapter, null);
                // Launches a new scope on the main dispatcher that hands the task and its
                // continuation to the logger; onComplete returns without awaiting it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainDispatcherLogger.INSTANCE.log(patternTask, continuation));
                return;
            }
        }
    }

    @Override
    public void onStart(final PatternLockerView patternLockerView) {
        switch (this.kind) {
            case 15:
                Intrinsics.checkNotNullParameter(patternLockerView, "view");
                break;
            default:
                Intrinsics.checkNotNullParameter(patternLockerView, "view");
                break;
        }
    }

    private final void onPatternStarted(final PatternLockerView patternLockerView) {
    }

    @Override
    public void onChange(final PatternLockerView patternLockerView, final List hitIndexes) {
        switch (this.kind) {
            case 15:
                Intrinsics.checkNotNullParameter(hitIndexes, "hitIndexList");
                break;
            default:
                Intrinsics.checkNotNullParameter(hitIndexes, "hitIndexList");
                break;
        }
    }

    @Override
    public void onClear(final PatternLockerView patternLockerView) {
        final int kind = this.kind;
    }

    private final void onPatternAborted(final PatternLockerView patternLockerView) {
    }
}
