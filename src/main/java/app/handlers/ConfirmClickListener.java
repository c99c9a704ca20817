/*
 * Maps the sort dialog's checked radio button to an order number from 0 to 5 and writes it into a
 * SortSelection holder passed in by the caller. It then saves that number under "id sort by",
 * reloads the fragment's notes and closes the dialog, in that order.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import app.notepad.lock.NotesFragment;
import app.sort.SortSelection;
import app.state.ViewBundle;

/**
 * OK of the sort dialog: the checked radio button gives the sort order, which is stored as
 * "id sort by"; then the notes are reloaded and the dialog closes.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ViewBundle binding;
    public final NotesFragment fragment;
    public final Dialog dialog;
    public final SortSelection selection;
    public final int kind;

    public ConfirmClickListener(ViewBundle binding, NotesFragment fragment, Dialog dialog, SortSelection selection, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.dialog = dialog;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int checked = binding.radioGroup.getCheckedRadioButtonId();
        // If none of the six buttons is checked (id -1), value keeps its earlier setting and that
        // order is saved again. For example, checking editOrder stores 1.
        if (checked == binding.createOrder.getId()) {
            selection.value = 0;
        } else if (checked == binding.editOrder.getId()) {
            selection.value = 1;
        } else if (checked == binding.completionOrder.getId()) {
            selection.value = 2;
        } else if (checked == binding.alphabeticalAscending.getId()) {
            selection.value = 3;
        } else if (checked == binding.alphabeticalDescending.getId()) {
            selection.value = 4;
        } else if (checked == binding.priorityOrder.getId()) {
            selection.value = 5;
        }
        // Saved before refreshNotes, so a reload that reads this preference sees the new order.
        fragment.getPrefs().putInt(selection.value, "id sort by");
        fragment.refreshNotes();
        dialog.dismiss();
    }
}
