/*
 * Fills the note editor's state from its launch intent: the check-list flag, an optional
 * background, and the note to edit. A whole note passed in the intent wins. Otherwise one is
 * fetched by id through the view model, or a fresh note is made. The note's creation time is then
 * written to the header view.
 */
package app.notepad.coroutines

import androidx.core.content.IntentCompat
import app.ui.binding.CreateNotepadBinding
import com.rendatra.notepad.R
import com.rendatra.notepad.model.BackgroundNoteItem
import com.rendatra.notepad.model.Note
import com.rendatra.notepad.ui.activity.CreateNotepadActivity

internal suspend fun CreateNotepadActivity.loadNote() {

    checkListMode = intent.getBooleanExtra("extra is check list note", false)


    intent.getIntExtra("extra widget id", -1)

    note =
        IntentCompat.getParcelableExtra(
            intent,
            "extra note search to edit note activity",
            Note::class.java
        )

    IntentCompat.getParcelableExtra(
        intent,
        "extra background note item",
        BackgroundNoteItem::class.java
    )?.let {
        applyBackground(it)
    }


    // Only reached when the intent carried no parcelable note.
    if (note == null) {
        val noteId =
            intent.getStringExtra("extra note id to edit note activity")

        if (noteId == null) {
            // With no id either, the note is new: stamped with the current time and the default
            // category string.
            note = Note(
                createTime = System.currentTimeMillis(),
                categoryId = getString(R.string.default_notepad_category)
            )
        } else {
            note = viewModel.createNoteAsync(noteId).await()
        }
    }

    // The time goes to the view as the raw millisecond count turned to text, not a formatted date.
    note?.let {
        (binding as CreateNotepadBinding).createTimeView.setCreateTime(it.createTime.toString())
    }
}
