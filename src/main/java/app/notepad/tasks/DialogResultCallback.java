package app.notepad.tasks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Last step after the editor's archive confirmation (ActionClickListener kind 6, kind 2 here):
 * closes the confirmation dialog, then hands the result to the editor's handler.
 */
public final class DialogResultCallback implements Function1 {
    public final int kind;
    public final Dialog dialog;
    public final Function1 handler;

    public DialogResultCallback(int kind, Dialog dialog, Function1 handler) {
        this.kind = kind;
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object result) {
        // The dialog is dismissed first, so it stays closed even if the handler throws.
        this.dialog.dismiss();
        this.handler.invoke(result);
        return Unit.INSTANCE;
    }
}
