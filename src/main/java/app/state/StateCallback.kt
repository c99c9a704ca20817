package app.state

import android.content.Intent
import androidx.fragment.app.Fragment
import app.notepad.lock.NoteCalendarFragment
import app.notepad.lock.NotesFragment
import app.notes.ops.NoteViewModel
import com.rendatra.notepad.model.Note
import com.rendatra.notepad.model.PopupItem
import com.rendatra.notepad.ui.activity.GuideCreateWidgetActivity

/**
 * A tap in the popup menu of a note in the notes tab (kind 20) or the calendar tab (kind 19), told
 * apart by the item's icon: pin / unpin, lock / unlock, delete (to the trash), widget guide. After
 * a change the tab's list is reloaded.
 */
class StateCallback(val kind: Int, val fragment: Fragment, val note: Note) : Function1<PopupItem, Unit> {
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
        val done: (Any?) -> Unit = { refresh() }
        when (item.drawable) {
            2131231132 -> NoteViewModel.togglePin(done, note, viewModel)
            2131231114, 2131231170 -> viewModel.toggleLock(fragment.requireActivity().supportFragmentManager, note, done)
            2131231054 -> NoteViewModel.trashNote(done, note, viewModel)
            2131231171 -> fragment.startActivity(Intent(fragment.requireContext(), GuideCreateWidgetActivity::class.java))
        }
    }
}
