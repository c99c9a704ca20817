package app.notepad.coroutines;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of the editor's confirm dialogs (NoteOptionsCallback): closes the dialog and
 * nothing else. The kind tells the two dialogs apart (4 delete, 5 archive); both only close.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Not read in onClick; both kinds behave alike.
     */
    public final int kind;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The note is not touched, so cancelling a delete or archive leaves it as it was.
        this.dialog.dismiss();
    }
}
