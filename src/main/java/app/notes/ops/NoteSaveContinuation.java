package app.notes.ops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the save result of a note locked with the app-wide lock (NoteViewModel.toggleLock) on to
 * the caller's callback.
 */
public final class NoteSaveContinuation implements Function1 {
    public final NoteViewModel host;
    public final Function1 callback;

    public NoteSaveContinuation(NoteViewModel viewModel, Function1 callback, int mode) {
        this.host = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a Boolean result is accepted, and the cast throws on any other type. host and mode
        // are not read.
        callback.invoke((Boolean) obj);
        return Unit.INSTANCE;
    }
}
