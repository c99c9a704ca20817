package app.notepad.coroutines

import com.rendatra.notepad.ui.activity.SelectNoteWidgetActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects until cancelled; collectLatest drops a pending showNotes call when a newer note list
 * arrives.
 */
internal suspend fun SelectNoteWidgetActivity.loadNotesForSelectedCategory() {
    // Selecting the first category, or having no categories, loads without a category filter
    // (so does the start value, the "All" label)
    val categoryId = selectedCategoryId?.let { id ->
        val categories = items ?: return@let null
        // Comparing against the first category assumes items is non-empty, otherwise indexing
        // throws.
        id.takeUnless { it == getString(2131951902) || it == categories[0].categoryId.toString() }
    }

    viewModel.createNoteFlow(categoryId).collectLatest { notes ->
        showNotes(notes)
    }
}
