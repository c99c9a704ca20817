package coroutines;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of a dialog's cancel view (the text-size dialog's cancel, kind 14): closes the
 * dialog without applying anything.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogActionListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind is not read, so every kind only dismisses.
        this.dialog.dismiss();
    }
}
