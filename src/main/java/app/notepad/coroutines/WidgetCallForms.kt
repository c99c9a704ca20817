package app.notepad.coroutines

import androidx.paging.PagingData
import com.rendatra.notepad.model.Note
import com.rendatra.notepad.model.NoteData
import com.rendatra.notepad.ui.activity.SelectNoteWidgetActivity

// Call forms the widget screens use for existing members: the preview (WidgetNoteBinder.kt) asks
// a note for its flags as isContainImage() / isCheckList(), as Java callers do, and the note
// picker (WidgetNotesLoader.kt) hands each page of notes to showNotes, which is the collector in
// WidgetNoteCollector.kt.

/** Whether the note holds at least one picture. */
internal fun Note.isContainImage(): Boolean = isContainImage

/** Whether the note is a checklist. */
internal fun Note.isCheckList(): Boolean = isCheckList

/** Shows a page of notes in the picker's note list. */
internal suspend fun SelectNoteWidgetActivity.showNotes(notes: PagingData<NoteData>) =
    widgetNoteCollector(this, notes)
