/*
 * Adapts an untyped result to a Kotlin Function1 delegate, casting it by kind before passing it
 * on. Kinds 0 and 1 forward a File, 7 and 9 turn a finished WorkInfo into a success flag, and
 * every other kind forwards a Boolean. invoke routes through onResult, and every branch returns
 * Unit.
 */
package app.drive;

import java.io.File;

import androidx.work.WorkInfo;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackAdapter implements Function1 {
    /**
     * Chooses the cast in onResult; kinds outside 0 to 10, negative ones included, take the
     * Boolean default.
     */
    public final int kind;
    public final Function1 delegate;

    public CallbackAdapter(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * A value of the wrong type for the kind throws ClassCastException before the delegate is
     * called.
     */
    public final Object onResult(Object value) {
        return switch (this.kind) {
            case 0 -> {
                // A null File passes the cast and reaches the delegate as null, so a null sent for
                // a failed write arrives unchanged.
                File file = (File) value;
                this.delegate.invoke(file);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                File file = (File) value;
                this.delegate.invoke(file);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Boolean result = (Boolean) value;
                // Unboxing makes a null value throw NullPointerException here, so Boolean kinds
                // never hand null to the delegate.
                result.booleanValue();
                this.delegate.invoke(result);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.invoke(result);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.invoke(result);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.invoke(result);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.invoke(result);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                WorkInfo event = (WorkInfo) value;
                // A null or unfinished WorkInfo calls nothing. A finished one sends true only for
                // SUCCEEDED, so FAILED and CANCELLED send false.
                if (event != null) {
                    WorkInfo.State code = event.getState();
                    if (code.isFinished()) {
                        Boolean succeeded = code == WorkInfo.State.SUCCEEDED;
                        this.delegate.invoke(succeeded);
                    }
                }
                yield Unit.INSTANCE;
            }
            case 8 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.invoke(result);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                WorkInfo event = (WorkInfo) value;
                if (event != null) {
                    WorkInfo.State code = event.getState();
                    if (code.isFinished()) {
                        Boolean succeeded = code == WorkInfo.State.SUCCEEDED;
                        this.delegate.invoke(succeeded);
                    }
                }
                yield Unit.INSTANCE;
            }
            case 10 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.invoke(result);
                yield Unit.INSTANCE;
            }
            default -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.invoke(result);
                yield Unit.INSTANCE;
            }
        };
    }

    /** As a Kotlin Function1 (NoteViewModel, CategoryWorkEnqueuer, SyncNoteCoroutine hand it on as one). */
    @Override
    public final Object invoke(Object value) {
        return onResult(value);
    }
}
