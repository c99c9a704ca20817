package app.drive;

import java.io.File;

import app.events.StatusEvent;
import app.functions.ResultCallback;
import kotlin.Unit;
import app.status.StatusCodes;

/**
 * Adapts results for a delegate callback; kind selects how the value is cast and forwarded.
 */
public final class CallbackAdapter implements ResultCallback {
    public final int kind;
    public final ResultCallback delegate;

    public CallbackAdapter(ResultCallback delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object onResult(Object value) {
        return switch (this.kind) {
            case 0 -> {
                File file = (File) value;
                this.delegate.onResult(file);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                File file = (File) value;
                this.delegate.onResult(file);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Boolean result = (Boolean) value;
                // Unboxing here throws for a null Boolean before the delegate is called.
                result.booleanValue();
                this.delegate.onResult(result);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.onResult(result);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.onResult(result);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.onResult(result);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.onResult(result);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                StatusEvent event = (StatusEvent) value;
                // A null event or an unfinished status never reaches the delegate.
                if (event != null) {
                    int code = event.code;
                    if (StatusCodes.isFinished(code)) {
                        // Only status code 3 counts as success; any other finished code is
                        // forwarded as false.
                        Boolean succeeded = code == 3;
                        this.delegate.onResult(succeeded);
                    }
                }
                yield Unit.INSTANCE;
            }
            case 8 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.onResult(result);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                StatusEvent event = (StatusEvent) value;
                if (event != null) {
                    int code = event.code;
                    if (StatusCodes.isFinished(code)) {
                        Boolean succeeded = code == 3;
                        this.delegate.onResult(succeeded);
                    }
                }
                yield Unit.INSTANCE;
            }
            case 10 -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.onResult(result);
                yield Unit.INSTANCE;
            }
            default -> {
                Boolean result = (Boolean) value;
                result.booleanValue();
                this.delegate.onResult(result);
                yield Unit.INSTANCE;
            }
        };
    }
}
