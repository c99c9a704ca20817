/*
 * Binds one note row. It first shows the default background, the pin and the selection state, then
 * looks up the note by file name and fills in the title, content, lock state, background and text
 * colour. When the adapter has a search query, it recomputes highlight ranges for the title, the
 * content and each checklist item and stores them on the note's objects. These ranges are written
 * after the texts have been set. Finally it attaches click and long-click listeners that carry the
 * note and the bind position.
 */
package app.adapters

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rendatra.notepad.model.CheckList
import com.rendatra.notepad.model.NoteData
import app.adapters.NoteClickListener

class NoteBindContinuation(
    private val holder: BindingHolder,
    private val adapter: NotepadPagingAdapter,
    private val noteData: NoteData,
    private val position: Int
) {
    suspend operator fun invoke() {
        val binding = holder.binding
        val data = noteData
        val noteAdapter = adapter

        // default background drawable
        val noteDrawRes = 2131230965
        Glide.with(noteAdapter.appContext).load(noteDrawRes).into(binding.ivBackground)
        binding.ivPin.visibility = if (data.isPin) View.VISIBLE else View.GONE

        // update state
        NotepadPagingAdapter.updateHighlight(noteAdapter, binding.divider, data.isSelected)

        // The file name is trimmed before lookup; if no note is found the row keeps only the
        // default background, pin and selection state, and its texts and click listeners are cleared.
        val note = noteAdapter.filterByCategory(data.fileNameNote.trim()) ?: run {
            binding.tvTitle.text = ""
            binding.tvContent.text = ""
            binding.divider.setOnClickListener(null)
            binding.divider.setOnLongClickListener(null)
            return
        }

        // Any non-zero password type counts as locked. Content text and its highlighting are
        // skipped, and the pin icon is hidden even if the note is pinned.
        if (note.lockModel.typePassword != 0) {
            // locked notes only show their title
            binding.tvContent.visibility = View.GONE
            binding.ivPin.visibility = View.GONE
            binding.ivLock.visibility = View.VISIBLE
            binding.tvTitle.gravity = Gravity.CENTER_HORIZONTAL
            val title = note.title
            val titleSpanBuilder = noteAdapter.applyHighlight(false, title)
            binding.tvTitle.text = titleSpanBuilder
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.ivLock.visibility = View.GONE
            binding.tvTitle.gravity = Gravity.START
            val title = note.title
            val titleSpanBuilder = noteAdapter.applyHighlight(false, title)
            binding.tvTitle.text = titleSpanBuilder

            val content = note.content
            val contentSpanBuilder = noteAdapter.applyHighlight(true, content)
            binding.tvContent.text = contentSpanBuilder
        }

        val bgNote = note.bgNote
        // Without a custom background, the same default drawable loaded earlier is loaded again.
        val noteBgDrawRes = if (bgNote != null) {
            bgNote.getDrawableResourceIdByName(holder.itemView.context)
        } else {
            2131230965
        }
        Glide.with(noteAdapter.appContext).load(noteBgDrawRes).into(binding.ivBackground)

        // Selection mode uses the second colour lookup on bgNote. Both branches fall back to the
        // same default colour resource when there is no bgNote.
        val textColor = if (!noteAdapter.enableSelection) {
            if (bgNote != null) {
                bgNote.getColorResourceIdByName(holder.itemView.context)
            } else {
                2131099715
            }
        } else {
            bgNote?.getColorResourceIdByName2(holder.itemView.context) ?: 2131099715
        }
        if (bgNote != null) {
            binding.tvContent.setTextColor(
                ContextCompat.getColor(noteAdapter.appContext, textColor)
            )
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(noteAdapter.appContext, textColor)
            )
        }

        val search = noteAdapter.searchQuery
        if (search != null) {
            // The flag passed to querySearch here is the opposite of the one passed to
            // applyHighlight for the same text: true for the title, false for the content.
            note.title.highlightsRange = (
                noteAdapter.querySearch(true, note.title.content, search)
            )
        }

        if (search != null) {
            note.content.highlightsRange = (
                noteAdapter.querySearch(false, note.content.content, search)
            )
        }

        if (search != null && note.isCheckList) {
            val checkLists = note.contentCheckList

            // The checklist items are copied in order into a new list, so contentCheckList is
            // replaced by a fresh list holding the same CheckList objects with updated ranges.
            val listsDeferred = ArrayList<CheckList>(checkLists.size)

            for (checkList in checkLists) {
                val checkListRangeList = noteAdapter.querySearch(true, checkList.contentCheckList.content, search)
                checkList.contentCheckList.highlightsRange = (
                    checkListRangeList
                )
                listsDeferred.add(checkList)
            }
            note.contentCheckList = listsDeferred
        }

        // Both listeners capture the position as it was at this bind.
        binding.divider.setOnClickListener(NoteClickListener(noteAdapter, data, note, position, 2))
        binding.divider.setOnLongClickListener(ItemLongClickListener(noteAdapter, note, position, 2))
    }
}
