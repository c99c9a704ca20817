package app.handlers;

import android.app.Dialog;
import android.view.View;

/** Click listener that dismisses a dialog (kind is the caller's tag). */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind has no effect here. Every instance only dismisses, which also fires the dialog's
        // dismiss listener.
        dialog.dismiss();
    }
}
