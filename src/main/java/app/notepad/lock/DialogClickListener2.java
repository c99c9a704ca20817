/*
 * Click handler shared by the three buttons of CreateNoteDialogFragment; the index given at
 * construction picks which action runs.
 */
package app.notepad.lock;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final CreateNoteDialogFragment dialogFragment;
    /**
     * 0 opens a plain note, 1 opens a checklist note, and any other value only closes the sheet.
     */
    public final int type;

    public DialogClickListener2(CreateNoteDialogFragment createNoteDialogFragment, int i) {
        this.type = i;
        this.dialogFragment = createNoteDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        CreateNoteDialogFragment createNoteDialogFragment = this.dialogFragment;
        switch (i) {
            case 0:
                // The editor is launched before dismiss, so requireContext in openNoteEditor runs
                // while the sheet is still open.
                createNoteDialogFragment.openNoteEditor(false);
                createNoteDialogFragment.dismiss();
                return;
            case 1:
                createNoteDialogFragment.openNoteEditor(true);
                createNoteDialogFragment.dismiss();
                return;
            default:
                createNoteDialogFragment.dismiss();
                return;
        }
    }
}
