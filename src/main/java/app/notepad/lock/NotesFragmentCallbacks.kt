package app.notepad.lock

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.notes.ops.NoteViewModel
import app.notes.ops.Resource
import app.state.MultiDispatcher
import com.rendatra.notepad.model.Category

import com.rendatra.notepad.ui.activity.FavouriteNotesActivity

/**
 * Results the notes tab gets from its view model: 0 the loaded categories, 1 the categoryList
 * state (a Resource; its list fills the strip), 2 loading, 3 a
 * message, 4 the selected notes (title), 5 the note items, 6 the layout mode, 7 a backup run.
 */
class FragmentCallback(val fragment: NotesFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Results that arrive after the view is gone are dropped.
        val binding = fragment.binding ?: return
        when (kind) {
            0, 1 -> {
                @Suppress("UNCHECKED_CAST")
                val categories = ((value as? Resource)?.data ?: value) as? List<Category> ?: return
                fragment.categories = categories
                fragment.categoryAdapter?.submitList(categories)
            }
            // Only true shows the animation; false or null hides it.
            2 -> binding.loadingAnimation.visibility = if (value == true) View.VISIBLE else View.GONE
            // Blank or missing messages show no toast.
            3 -> (value as? String)?.takeIf { it.isNotBlank() }?.let { fragment.showToast(it) }
            // The count is shown only in multi-select. A missing list shows "0".
            4 -> if (fragment.isGrid) binding.titleText.text = ((value as? List<*>)?.size ?: 0).toString()
            5 -> fragment.noteAdapter?.notifyDataSetChanged()
            6 -> {
                // The layout mode result (mode, layout manager): the list takes the layout manager
                // and the adapter the row layout of the mode.
                val layout = value as? Pair<*, *> ?: return
                binding.secondList.layoutManager = layout.second as RecyclerView.LayoutManager
                // The mode number is the adapter's row type.
                fragment.noteAdapter?.viewType = (layout.first as Number).toInt()
            }
            else -> fragment.refreshNotes()
        }
    }
}

/**
 * Results of the editors the notes tab opens: 0 the category editor, 1 the note editor. The
 * category editor saves adds and deletes as they happen and sets a result only when a category is
 * picked, so the categories are reloaded on every return; a picked category becomes the tab's filter.
 */
class FragmentResultCallback(val fragment: NotesFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Reloaded before the result check, because the editor saves adds and deletes even when
        // nothing is picked and the result is not OK.
        if (kind == 0) {
            fragment.viewModel.loadCategories(FragmentCallback(fragment, 0))
        }
        // -1 is Activity.RESULT_OK.
        if (result.resultCode != -1) return
        val data = result.data
        if (kind == 0 && data != null) {
            fragment.selectedCategoryId = data.getStringExtra("extra category id selected back")
            fragment.categoryAdapter?.let { adapter ->
                adapter.selectedPosition = data.getIntExtra("extra category selected back", adapter.selectedPosition)
                adapter.notifyDataSetChanged()
            }
            // postValue works from any thread; observers receive it on the main thread.
            fragment.viewModel.reloadEvent.postValue(Unit)
        }
        // Both editors refresh the notes after an OK result.
        fragment.refreshNotes()
    }
}

/**
 * The toolbar icons of the notes tab: 0 premium (only shown to users who have not bought it),
 * 1 search, 2 view mode, 3 multi-select, 4 sort (MultiDispatcher options), 5 favourite notes.
 */
class NotesClickListener(val fragment: NotesFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 5) {
            fragment.startActivity(Intent(fragment.requireContext(), FavouriteNotesActivity::class.java))
        } else {
            // Kinds 0 to 4 select the MultiDispatcher option with the same number.
            MultiDispatcher(fragment, kind).onOptionSelected(kind)
        }
    }
}

/** Back on the notes tab leaves multi-select first; otherwise it goes on to the activity. */
class NotesBackCallback(val fragment: NotesFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.isGrid) {
            // Option 3 leaves multi-select, so Back stays in the tab.
            MultiDispatcher(fragment, 3).onOptionSelected(3)
        } else {
            // Turned off so the dispatcher skips this callback and passes Back on. Left on,
            // onBackPressed would land here again.
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            // Turned back on so the next Back is handled here again.
            isEnabled = true
        }
    }
}

/** Kept by the notes tab for its lifetime (created lazily, not used yet). */
class ServiceHelper(val fragment: NotesFragment)
