package app.drive;

import kotlin.Unit;

/**
 * Ignores its argument and forwards the stored value instead.
 */
public final class BooleanCallback implements W5.l_2 {
    public final int mode;
    public final W5.l_2 callback;
    public final boolean value;

    public BooleanCallback(W5.l_2 resultCallback, boolean b, int i) {
        this.mode = i;
        this.callback = resultCallback;
        this.value = b;
    }

    @Override
    public final Object f(Object obj) {
        int i = this.mode;
        ((Boolean) obj).getClass();
        W5.l_2 resultCallback = this.callback;
        Boolean valueOf = Boolean.valueOf(this.value);
        switch (i) {
            case 0:
                resultCallback.f(valueOf);
                return Unit.INSTANCE;
            // Any mode other than 0 requires the callback to be an UploadProgressListener.
            default:
                ((UploadProgressListener) resultCallback).f(valueOf);
                return Unit.INSTANCE;
        }
    }
}
