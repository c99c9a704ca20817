package app.notepad.coroutines;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that closes its dialog (the close and cancel views of the rate dialog). The kind
 * only tells R8's merged instances apart.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Not read in onClick; every kind only dismisses.
     */
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dismisses only; nothing else happens on close or cancel.
        dialog.dismiss();
    }
}
