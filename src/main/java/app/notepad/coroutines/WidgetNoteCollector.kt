/*
 * Hands one paged batch of notes to the widget picker's adapter, doing nothing when no adapter is
 * set.
 */
package app.notepad.coroutines

import androidx.paging.PagingData
import com.rendatra.notepad.model.Note
import com.rendatra.notepad.model.NoteData
import com.rendatra.notepad.ui.activity.SelectNoteWidgetActivity

public suspend fun widgetNoteCollector(
    activity: SelectNoteWidgetActivity,
    it: PagingData<NoteData>,
) {
    activity.noteAdapter?.submitData(it)

}
