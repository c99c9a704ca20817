package app.notepad.tasks;

import base.ThemedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Save callback of the editor's archive/unarchive (kind 1): on the main thread it shows the message
 * ("archived" or "unarchived") and then runs the next step with the save result.
 */
public final class MessageCallback implements Function1 {
    public final ThemedActivity activity;
    public final String message;
    public final Function1 next;
    public final int kind;

    public MessageCallback(ThemedActivity activity, String message, Function1 next, int kind) {
        this.activity = activity;
        this.message = message;
        this.next = next;
        this.kind = kind;
    }

    /**
     * Returns at once; the message and the next step run later on the UI thread, in that order.
     */
    @Override
    public Object invoke(Object result) {
        // The save reports from a background thread; the next steps touch views.
        this.activity.runOnUiThread(() -> {
            // The message is shown before next is invoked with the same result.
            this.activity.showMessage(this.message);
            this.next.invoke(result);
        });
        return Unit.INSTANCE;
    }
}
