/*
 * Callback adapter that ignores the Boolean it receives and passes its own stored flag to the
 * wrapped callback instead.
 */
package app.drive;

import kotlin.Unit;

public final class BooleanCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean value;

    public BooleanCallback(kotlin.jvm.functions.Function1 resultCallback, boolean b, int i) {
        this.mode = i;
        this.callback = resultCallback;
        this.value = b;
    }

    public final Object f(Object obj) {
        int i = this.mode;
        ((Boolean) obj).getClass();
        kotlin.jvm.functions.Function1 resultCallback = this.callback;
        Boolean valueOf = Boolean.valueOf(this.value);
        switch (i) {
            case 0:
                resultCallback.invoke(valueOf);
                return Unit.INSTANCE;
            // Any mode other than 0 requires the wrapped callback to be an UploadProgressListener,
            // or the cast throws ClassCastException.
            default:
                ((UploadProgressListener) resultCallback).invoke(valueOf);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return f(obj);
    }
}
