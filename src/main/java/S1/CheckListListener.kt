package S1

import com.rendatra.notepad.model.CheckList

/** Checklist row callback: the editor removes the row whose delete button was tapped. */
fun interface CheckListListener {
    /**
     * item may be null, so implementations have to handle a null row.
     */
    fun removeCheckList(item: CheckList?)
}
