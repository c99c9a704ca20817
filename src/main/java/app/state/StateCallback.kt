package app.state

import android.app.Dialog
import android.content.Intent
import app.adapters.ActionClickListener
import app.ui.binding.TextItemBinding
import com.rendatra.notepad.R
import androidx.fragment.app.Fragment
import app.notepad.lock.NoteCalendarFragment
import app.notepad.lock.NotesFragment
import app.notes.ops.NoteViewModel
import com.rendatra.notepad.model.Note
import com.rendatra.notepad.model.PopupItem
import com.rendatra.notepad.ui.activity.GuideCreateWidgetActivity

/**
 * A tap in the popup menu of a note in the notes tab (kind 20) or the calendar tab (kind 19), told
 * apart by the item's icon: pin / unpin, lock / unlock, delete (to the trash; the calendar asks
 * first), widget guide. After
 * a change the tab's list is reloaded.
 */
class StateCallback(val kind: Int, val fragment: Fragment, val note: Note) : Function1<PopupItem, Unit> {
    /**
     * fragment must be a NotesFragment or a NoteCalendarFragment; any other fragment throws
     * ClassCastException here on first use.
     */
    private val viewModel: NoteViewModel
        get() = if (fragment is NotesFragment) fragment.viewModel else (fragment as NoteCalendarFragment).viewModel

    private fun refresh() {
        if (fragment is NotesFragment) {
            fragment.refreshNotes()
        } else {
            // The calendar tab reloads the selected day on this event (SettingsCallback 1).
            viewModel.popupItems.postValue(Unit)
        }
    }

    override fun invoke(item: PopupItem) {
        // Every action below gets this same callback, so each one ends by reloading the tab's
        // list.
        val done: (Any?) -> Unit = { refresh() }
        // An icon that matches no branch changes nothing and reloads nothing.
        when (item.drawable) {
            2131231132 -> NoteViewModel.togglePin(done, note, viewModel)
            // Both icons go to the same toggle, which is given the activity's fragment manager,
            // not the fragment's.
            2131231114, 2131231170 -> viewModel.toggleLock(fragment.requireActivity().supportFragmentManager, note, done)
            // Only the calendar tab confirms first; the notes tab moves the note to the trash at
            // once.
            2131231054 -> if (fragment is NoteCalendarFragment) confirmTrash(fragment) else NoteViewModel.trashNote(done, note, viewModel)
            2131231171 -> fragment.startActivity(Intent(fragment.requireContext(), GuideCreateWidgetActivity::class.java))
        }
    }

    // The calendar tab asks before moving the note to the trash; the confirm button runs
    // ActionClickListener kind 11 (trash, then the selected day reloads).
    private fun confirmTrash(calendar: NoteCalendarFragment) {
        val confirm = TextItemBinding.inflate(calendar.layoutInflater)
        val dialog = Dialog(calendar.requireContext(), 2132017978)
        dialog.window?.setBackgroundDrawableResource(17170445)
        dialog.setContentView(confirm.root)
        confirm.footerText.text = calendar.getString(R.string.delete)
        confirm.tertiaryText.text = calendar.getString(R.string.move_to_trash_message)
        confirm.primaryText.text = calendar.getString(R.string.delete)
        confirm.secondaryText.text = calendar.getString(android.R.string.cancel)
        // Cancel only closes the dialog; the note is left as it is.
        confirm.secondaryText.setOnClickListener { dialog.dismiss() }
        confirm.primaryText.setOnClickListener(ActionClickListener(note, calendar, dialog, 11))
        dialog.show()
    }
}
