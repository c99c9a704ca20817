package app.adapters

import android.text.SpannableStringBuilder
import app.coroutines2.AppUtils
import app.ui.binding.CardItemBinding
import com.rendatra.notepad.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the text of a list-layout note row: recomputes the search highlight ranges while a query is
 * set, then shows the highlighted title (textThree) and content (textOne) and the edit time
 * (textTwo). The spans are built where it runs; the views are written on the main thread.
 */
class NoteTitleLoader(
    private val adapter: NotepadPagingAdapter,
    private val note: Note,
    private val position: Int,
    private val binding: CardItemBinding
) {
    suspend operator fun invoke() {
        val query = adapter.searchQuery
        // Without a query, the ranges already held by the note are kept, and applyHighlight uses
        // them.
        if (query != null) {
            note.title.highlightsRange = adapter.querySearch(true, note.title.content, query)
            note.content.highlightsRange = adapter.querySearch(false, note.content.content, query)
            if (note.isCheckList) {
                // Each check item is changed in place. map only builds a new list of the same
                // objects.
                note.contentCheckList = note.contentCheckList.map { checkItem ->
                    checkItem.contentCheckList.highlightsRange = adapter.querySearch(true, checkItem.contentCheckList.content, query)
                    checkItem
                }
            }
        }
        // Spans are built only after all ranges above are set.
        val title: SpannableStringBuilder = adapter.applyHighlight(false, note.title)
        val content: SpannableStringBuilder = adapter.applyHighlight(true, note.content)
        val editTime = AppUtils.readStringInBackground(adapter.appContext, note.editTime)
        // Only the view writes run on Main. The highlighting and time text were built beforehand.
        withContext(Dispatchers.Main) {
            binding.textThree.text = title
            binding.textOne.text = content
            binding.textTwo.text = editTime
        }
    }
}
