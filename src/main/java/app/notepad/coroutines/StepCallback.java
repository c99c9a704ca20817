package app.notepad.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Step between the archive message and the dialog callback (ActionClickListener kind 6): step 0
 * follows an archive, step 1 an unarchive; both pass the save result on to the next callback.
 */
public final class StepCallback implements Function1 {
    public final Function1 next;
    /**
     * Not read in invoke.
     */
    public final int step;

    public StepCallback(Function1 next, int step) {
        this.next = next;
        this.step = step;
    }

    @Override
    public Object invoke(Object result) {
        // The save result is passed on unchanged.
        this.next.invoke(result);
        // Always Unit, whatever the next callback returns.
        return Unit.INSTANCE;
    }
}
