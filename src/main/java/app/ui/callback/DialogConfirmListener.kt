package app.ui.callback

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.rendatra.notepad.model.Note

/**
 * The confirm button of a confirm dialog over a list of notes (kind is the caller's tag): closes the
 * dialog and hands the list to [onConfirm].
 */
class DialogConfirmListener(
    val list: List<Note>,
    val fragment: Fragment,
    val dialog: Dialog,
    val onConfirm: (List<Note>) -> Unit,
    val kind: Int
) : View.OnClickListener {
    /**
     * Dismisses first, so onConfirm runs with the dialog already closed. kind is never read here.
     */
    override fun onClick(view: View?) {
        dialog.dismiss()
        onConfirm(list)
    }
}
